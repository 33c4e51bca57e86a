/*
 * Suspend contract for reading, observing and updating stored consent.
 */
package com.pl.library.fdp.events.data.consent

interface ConsentService {
    suspend fun hasConsent(): Boolean
    suspend fun observeConsent()
    suspend fun unObserveConsent()
    suspend fun updateConsent(hasConsented: Boolean)
}
