/*
 * Exposes SharedPreferences as typed properties for onboarding, prompt flags, a view counter,
 * ticketing state and the favourite team. Each value lives under its own key from the companion
 * object. Reads fall back to false, 0 or null when the key was never written. Writes go through
 * the androidx edit extension, which applies changes without blocking, and the favourite team is
 * stored as a Gson JSON string.
 */
package uk.co.taldavo.thehundred.domain

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

class UserPrefs(
        private val sharedPrefs: SharedPreferences,
        private val gson: Gson) {

    /**
     * Changing any key string leaves values already saved under the old key unreachable.
     */
    companion object {
        const val ONBOARDING_SHOWN = "shownOnboarding"
        const val USER_PREF_FAVOURITE_TEAM = "favouriteTeam"
        const val USER_PREF_MATCH_CENTRE_VIEW_COUNT = "matchCentreViewedCount"
        const val USER_PREF_SEEN_FDP_CONSENT_PROMPT = "USER_PREF_SEEN_FDP_CONSENT_PROMPT"
        const val NOTIFIER_PROMPT_SEEN = "NOTIFIER_PROMPT_SEEN"
        const val USER_PREF_TICKETING_SWIPE_PROMPT = "USER_PREF_TICKETING_SWIPE_PROMPT"
        const val USER_PREF_TICKETING_ACCOUNT_LINKED = "USER_PREF_TICKETING_ACCOUNT_LINKED"
    }

    val doneOnboarding: Boolean
        get() = sharedPrefs.getBoolean(ONBOARDING_SHOWN, false)

    fun setOnboardingDone(value: Boolean) {
        sharedPrefs.edit { putBoolean(ONBOARDING_SHOWN, value) }
    }

    /**
     * Starts at 0, and callers update it by assigning a new value; each assignment is a separate
     * write.
     */
    var matchCentreViewCount: Int
        get() = sharedPrefs.getInt(USER_PREF_MATCH_CENTRE_VIEW_COUNT, 0)
        set(value) {
            sharedPrefs.edit { putInt(USER_PREF_MATCH_CENTRE_VIEW_COUNT, value) }
        }

    fun saveFavouriteTeamUserPref(team: PrefsTeam) {
        // Saved as JSON so that favTeam can rebuild the object with the same Gson instance.
        sharedPrefs.edit { putString(USER_PREF_FAVOURITE_TEAM, gson.toJson(team)) }
    }

    val favTeam: PrefsTeam?
        get() {
            val json = sharedPrefs.getString(USER_PREF_FAVOURITE_TEAM, null)
            // Returns null if nothing was ever saved, while a stored string that is not valid
            // PrefsTeam JSON makes Gson throw.
            return json?.let { gson.fromJson(it, PrefsTeam::class.java) }
        }

    var seenFdpConsentPrompt: Boolean
        get() = sharedPrefs.getBoolean(USER_PREF_SEEN_FDP_CONSENT_PROMPT, false)
        set(value) {
            sharedPrefs.edit { putBoolean(USER_PREF_SEEN_FDP_CONSENT_PROMPT, value) }
        }

    var seenNotifierPrompt: Boolean
        get() = sharedPrefs.getBoolean(NOTIFIER_PROMPT_SEEN, false)
        set(value) {
            sharedPrefs.edit { putBoolean(NOTIFIER_PROMPT_SEEN, value) }
        }

    var seenTicketSwipePrompt: Boolean
        get() = sharedPrefs.getBoolean(USER_PREF_TICKETING_SWIPE_PROMPT, false)
        set(value) {
            sharedPrefs.edit { putBoolean(USER_PREF_TICKETING_SWIPE_PROMPT, value) }
        }

    var ticketingAccountLinked: Boolean
        get() = sharedPrefs.getBoolean(USER_PREF_TICKETING_ACCOUNT_LINKED, false)
        set(value) {
            sharedPrefs.edit { putBoolean(USER_PREF_TICKETING_ACCOUNT_LINKED, value) }
        }
}
