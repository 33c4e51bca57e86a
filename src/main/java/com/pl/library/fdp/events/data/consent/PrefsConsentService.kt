package com.pl.library.fdp.events.data.consent

import android.content.SharedPreferences
import com.iabtcf.decoder.TCString
import com.pl.library.fdp.config.FdpInitialisationError
import com.pl.library.fdp.events.data.entities.ConsentType
import com.pl.library.fdp.events.data.records.AuditRecordsRepository
import com.pl.library.fdp.services.logging.LoggingService
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * Reads consent from the IAB TCF keys in the given SharedPreferences and keeps an audit record per
 * TC string; listens for preference changes while observed.
 */
internal class PrefsConsentService(
	val recordsRepository: AuditRecordsRepository, private val sharedPreferences: SharedPreferences,
	val loggingService: LoggingService, private val fdpScope: kotlinx.coroutines.CoroutineScope,
) : ConsentService, SharedPreferences.OnSharedPreferenceChangeListener {
	override suspend fun hasConsent(): Boolean {
		// A missing gdprApplies key counts as 1, so GDPR is assumed to apply unless the app stores
		// another value.
		val gdprApplies = sharedPreferences.getInt("IABTCF_gdprApplies", 1) == 1

		if (!gdprApplies) return true
		// GDPR applies

		val tcString = sharedPreferences.getString("IABTCF_TCString", null)
			?: return false // No consent if TC string is not found

		// Check if the record already exists
		if (!recordsRepository.hasRecord(tcString)) return false


		// Ensure there is no pending audit record for the current TC string
		if (recordsRepository.isPending(tcString)) return false

		// Check if the consent has been granted
		return hasRequiredConsent(tcString)
	}

	/**
	 * Inserts an audit record only when a non-empty TC string is stored and none exists for it
	 * yet; a missing key is treated like an empty string and only logged.
	 */
	suspend fun recordIfMissing() {
		val tcString = sharedPreferences.getString("IABTCF_TCString", null) ?: ""
		if (tcString.isEmpty()) {
			loggingService.logI("Records >>> Audit >>> tcString NOT FOUND")
		} else {
			loggingService.logI("Records >>> Audit >>> tcString FOUND >>> $tcString")
			if (!recordsRepository.hasRecord(tcString)) {
				loggingService.logI("Records >>> Audit >>> Record NOT FOUND")
				// The record type is Grant or Revoke depending on the same check hasConsent uses,
				// so a refused string is still audited.
				val consentType = if (hasRequiredConsent(tcString)) ConsentType.Grant else ConsentType.Revoke
				recordsRepository.insertRecord(tcString, consentType)
			}
		}
	}

	private val allPurposeIds = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
	/**
	 * Purpose 1 is left out here, so it is checked only against the bit set given to the second
	 * matcher.
	 */
	private val consentPurposeIds = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10)

	/**
	 * Only version 2 strings are accepted; any other version throws UnsupportedTCFVersion, and
	 * decoding an invalid string fails before that check.
	 */
	fun hasRequiredConsent(tcStringValue: String): Boolean {
		val tcString = TCString.decode(tcStringValue)

		return when (tcString.version) { //check TCF version
			2 -> {
				// id 984 must be set in both bit sets, and every listed purpose must be allowed
				tcString.vendorConsent.contains(984) &&
						tcString.vendorLegitimateInterest.contains(984) &&
						Arrays.stream(consentPurposeIds).allMatch(tcString.purposesLITransparency::contains) &&
						Arrays.stream(allPurposeIds).allMatch(tcString.purposesConsent::contains)
			}
			else -> throw UnsupportedTCFVersion()
		}
	}

	/**
	 * This service only reads consent from stored TC data, so every manual update throws.
	 */
	override suspend fun updateConsent(consent: Boolean) {
		throw FdpInitialisationError("To manually update consent, the FDP session must be configured to use the ConsentManage.OptIn")
	}

	override suspend fun observeConsent() {
		// Register before auditing so a TC string written while recordIfMissing runs still reaches
		// the listener.
		sharedPreferences.registerOnSharedPreferenceChangeListener(this)
		// Make sure we have an audit record for the TC string, if one exists
		recordIfMissing()
	}

	/**
	 * Work is launched on fdpScope so the preference callback returns without waiting on suspend
	 * calls.
	 */
	override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
		fdpScope.launch(
			block = { TcStringSyncCoroutine(
				key,
				prefs,
				this@PrefsConsentService,
			)() }
		)
	}

	override suspend fun unObserveConsent() {
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
	}
}
