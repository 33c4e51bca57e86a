/*
 * Writes an access token and a refresh token under prefix in one DataStore edit, where a null
 * token deletes its key instead of being stored.
 */
package com.cysanix.auth2.core.tokens

import androidx.datastore.preferences.core.edit
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper

class SaveTokens(
  private val store: AuthTokenStorage,
  private val prefix: String,
  private val accessToken: String?,
  private val refreshToken: String?,
) {

  suspend operator fun invoke() {
    val authTokenKey = ArticleQueryHelper.stringPreferencesKey(
      store.prefixedKey(prefix, TokenType.AUTH_TOKEN)
    )
    val refreshTokenKey = ArticleQueryHelper.stringPreferencesKey(
      store.prefixedKey(prefix, TokenType.REFRESH_TOKEN)
    )
    // Each token is handled on its own, so SaveTokens(store, p, "a", null) stores the auth token
    // and clears any earlier refresh token.
    store.dataStore.edit { preferences ->
      if (accessToken == null) {
        preferences.remove(authTokenKey)
      } else {
        preferences[authTokenKey] = accessToken
      }

      if (refreshToken == null) {
        preferences.remove(refreshTokenKey)
      } else {
        preferences[refreshTokenKey] = refreshToken
      }
    }
  }
}
