package com.cysanix.auth2.core.tokens

import androidx.datastore.preferences.core.Preferences
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.d0
import kotlinx.coroutines.flow.FlowCollector
import uk.co.taldavo.thehundred.features.player.PlayerViewModel
import uk.co.taldavo.thehundred.features.player.PlayerResourcesUpdate

/**
 * FlowCollector whose behaviour depends on [kind]: 0 maps emitted preferences to the stored token,
 * any other value hands an emitted pair of resources to the player view model.
 */
class TokenFlowCollector(
  private val target: Any,
  private val store: Any,
  private val prefix: Any,
  private val tokenType: Any,
  private val kind: Int
) : FlowCollector<Any?> {

  /**
   * Fields are typed Any so one class serves both modes; each branch casts them, and a wrong
   * combination throws ClassCastException on first emit.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) = when (kind) {
    // Re-emits the token for prefix and tokenType from each preferences snapshot, null when
    // absent.
    0 -> {
      target as FlowCollector<Any?>
      store as AuthTokenStorage
      prefix as String
      tokenType as TokenType
      val preferenceKey = ArticleQueryHelper.stringPreferencesKey(
        store.prefixedKey(prefix, tokenType)
      )
      value as Preferences
      val storedValue = value[preferenceKey]
      target.emit(storedValue)
    }
    else -> {
      target as PlayerViewModel
      store as d0
      prefix as d0
      tokenType as d0
      // Each value must be a Pair of two resources; anything else throws.
      val (first, second) = value as Pair<Resource<*>, Resource<*>>

      // The update runs on the view model's io dispatcher.
      okhttp3.internal.platform.d.d1(
        target.dispatchers.io,
        PlayerResourcesUpdate(target, first, store, prefix, second, tokenType, null)
      )
      Unit
    }
  }
}
