/*
 * Keeps audit records in step with a boolean opt-in stored under FDP_OptIn in shared preferences.
 * updateConsent only writes the preference; once observeConsent has registered this object as
 * listener, the change reaches onSharedPreferenceChanged, which launches applyStoredConsent on
 * fdpScope to insert a Grant or Revoke record and sync it. hasConsent reads only the records.
 */
package com.pl.library.fdp.events.data.consent

import android.content.SharedPreferences
import com.pl.library.fdp.events.data.entities.ConsentType
import com.pl.library.fdp.events.data.records.AuditRecordsRepository
import com.pl.library.fdp.services.logging.LoggingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConsentServiceImpl(
    private val recordsRepository: AuditRecordsRepository,
    private val sharedPreferences: SharedPreferences,
    private val loggingService: LoggingService,
    private val fdpScope: CoroutineScope
): ConsentService, SharedPreferences.OnSharedPreferenceChangeListener {
    private suspend fun loadConsentState(): Boolean {
        val record = recordsRepository.loadRecord("FDP_OptIn")

        // A missing record counts as no consent.
        return record?.let {
            it.type == ConsentType.Grant
        } ?: false
    }

    private suspend fun applyStoredConsent() {
        val hasConsented = sharedPreferences.getBoolean("FDP_OptIn", false)

        // Only a change writes a record: with no record yet and the preference false, both sides
        // are false, so nothing is inserted.
        if(hasConsented == loadConsentState()) {
            return
        }

        val consentType = if (hasConsented) ConsentType.Grant else ConsentType.Revoke
        recordsRepository.insertRecord(
            id = "FDP_OptIn",
            consentType = consentType
        )
        recordsRepository.syncRecords()

        loggingService.logI("Records >>> Audit >>> OptIn UPDATED >>> hasConsented = $hasConsented")
    }

    override suspend fun hasConsent(): Boolean {
        // No consent until an opt-in record exists and is no longer pending
        if (!recordsRepository.hasRecord("FDP_OptIn"))
            return false

        if (recordsRepository.isPending("FDP_OptIn"))
            return false

        return loadConsentState()
    }

    override suspend fun observeConsent() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // Applies a value stored before registration, since the listener only reports later
        // changes.
        if(sharedPreferences.contains("FDP_OptIn")) {
            applyStoredConsent()
        }
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // The callback cannot suspend, so the work runs in fdpScope; other keys launch a coroutine
        // that does nothing.
        fdpScope.launch {
            if (key == "FDP_OptIn") {
                applyStoredConsent()
            }
        }
    }

    override suspend fun unObserveConsent() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override suspend fun updateConsent(hasConsented: Boolean) {
        sharedPreferences.edit()
            .putBoolean("FDP_OptIn", hasConsented)
            .apply()
    }
}
