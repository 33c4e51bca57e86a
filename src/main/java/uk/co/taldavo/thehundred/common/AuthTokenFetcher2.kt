/*
 * Takes the registry's provider for a null key, casts it to FanscoreAuthProvider and returns its
 * auth-or-anonymous token.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.auth.FanscoreAuthProvider

class AuthTokenFetcher2 {

    suspend fun fetch(): String? {
        val provider = AuthProviderRegistry.getProvider(null) as FanscoreAuthProvider
        return provider.getAuthOrAnonToken()
    }
}
