/*
 * Suspends for the registered provider's auth-or-anon token; a non-Fanscore provider makes the
 * cast throw.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.auth.FanscoreAuthProvider

open class AuthTokenFetcher {
    suspend operator fun invoke() =
        (AuthProviderRegistry.getProvider() as FanscoreAuthProvider).getAuthOrAnonToken()
}
