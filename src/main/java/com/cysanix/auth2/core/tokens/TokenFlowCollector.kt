package com.cysanix.auth2.core.tokens

import androidx.datastore.preferences.core.Preferences
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps each emitted preferences snapshot to the token stored for [prefix] and
 * [tokenType], and hands it to [target]. (The player's resource collector, which once shared this
 * class under another kind, is features.player.PlayerResourcesCollector.)
 */
class TokenFlowCollector(
  private val target: FlowCollector<String?>,
  private val store: AuthTokenStorage,
  private val prefix: String,
  private val tokenType: TokenType,
) : FlowCollector<Preferences> {

  /**
   * Re-emits the token for prefix and tokenType from each preferences snapshot, null when absent.
   */
  override suspend fun emit(value: Preferences) {
      val preferenceKey = ArticleQueryHelper.stringPreferencesKey(
        store.prefixedKey(prefix, tokenType)
      )
      val storedValue = value[preferenceKey]
      target.emit(storedValue)
  }
}
