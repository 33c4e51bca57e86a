/*
 * Reads one token of the given type, stored under prefix, from the store's DataStore.
 */
package com.cysanix.auth2.core.tokens

import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlinx.coroutines.flow.first

class ReadToken(
  private val store: AuthTokenStorage,
  private val prefix: String,
  private val tokenType: TokenType,
) {

  suspend operator fun invoke(): String? {
    val preferenceKey = ArticleQueryHelper.stringPreferencesKey(
      store.prefixedKey(prefix = prefix, tokenType = tokenType)
    )
    // first() takes only the current snapshot, so a key that was never saved yields null.
    return store.dataStore.data.first()[preferenceKey]
  }
}
