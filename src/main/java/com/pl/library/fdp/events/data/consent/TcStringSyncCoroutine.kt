/*
 * Turns a change of the IABTCF_TCString preference into an audit record for a PrefsConsentService
 * owner: a non-null string is logged, judged by the owner's hasRequiredConsent as Grant or Revoke,
 * stored with the string itself as record id, then synced.
 */
package com.pl.library.fdp.events.data.consent

import android.content.SharedPreferences
import com.pl.library.fdp.events.data.entities.ConsentType

internal class TcStringSyncCoroutine(
    private val key: String?,
    private val preferences: SharedPreferences,
    private val owner: PrefsConsentService
) {
    suspend operator fun invoke() {
        if (key == "IABTCF_TCString") {
            val tcString = preferences.getString("IABTCF_TCString", null)

            // An absent string does nothing.
            if (tcString != null) {
                owner.loggingService.logI("Records >>> Audit >>> tcString UPDATED >>> $tcString")
                val consentType =
                    if (owner.hasRequiredConsent(tcString)) ConsentType.Grant else ConsentType.Revoke
                owner.recordsRepository.insertRecord(
                    id = tcString,
                    consentType = consentType
                )
                owner.recordsRepository.syncRecords()
            }
        }
    }
}
