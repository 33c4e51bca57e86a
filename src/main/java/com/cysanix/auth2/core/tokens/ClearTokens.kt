/*
 * Deletes the auth and refresh tokens stored under keyPrefix, using the same prefixed keys that
 * SaveTokens writes.
 */
package com.cysanix.auth2.core.tokens

import androidx.datastore.preferences.core.edit
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper

class ClearTokens(
  private val store: AuthTokenStorage,
  private val keyPrefix: String,
) {

  suspend operator fun invoke() {
    val authKey = ArticleQueryHelper.stringPreferencesKey(
      store.prefixedKey(keyPrefix, TokenType.AUTH_TOKEN)
    )
    val refreshKey = ArticleQueryHelper.stringPreferencesKey(
      store.prefixedKey(keyPrefix, TokenType.REFRESH_TOKEN)
    )
    // A single edit call removes both keys together, and removing a key that is absent leaves the
    // preferences unchanged.
    store.dataStore.edit { preferences ->
      preferences.remove(authKey)
      preferences.remove(refreshKey)
    }
  }
}
