/*
 * Persists the auth and refresh tokens in a Preferences DataStore and moves each read or write
 * onto the IO dispatcher first. Each call builds a ReadToken or SaveTokens object, hands it this
 * instance with the fixed "FANSCORE_AUTH_TOKEN" name, and invokes it at once. prefixedKey joins a
 * name and a token type into one key string.
 */
package com.cysanix.auth2.core.tokens

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Both properties are public vals, so any holder of this instance can reach the store and the
 * dispatchers, including the ReadToken and SaveTokens objects built below.
 */
class AuthTokenStorage(
    val dataStore: DataStore<Preferences>,
    val dispatchers: CoroutineDispatchers
) {

    /**
     * For example, prefix "FANSCORE_AUTH_TOKEN" with REFRESH_TOKEN gives
     * "FANSCORE_AUTH_TOKEN_REFRESH_TOKEN".
     */
    fun prefixedKey(prefix: String, tokenType: TokenType): String = prefix + "_" + tokenType.name

    /**
     * Reads run on the IO dispatcher under the fixed "FANSCORE_AUTH_TOKEN" name; only the token
     * type can vary.
     */
    suspend fun getToken(tokenType: TokenType): String? = withContext(dispatchers.ioDispatcher) {
        ReadToken(this@AuthTokenStorage, "FANSCORE_AUTH_TOKEN", tokenType).invoke()
    }

    /**
     * Both tokens are saved in one IO-dispatched call under the same fixed name.
     */
    suspend fun saveToken(authToken: String?, refreshToken: String?) = withContext(dispatchers.ioDispatcher) {
        SaveTokens(this@AuthTokenStorage, "FANSCORE_AUTH_TOKEN", authToken, refreshToken).invoke()
    }
}
