/*
 * Checks that UserPrefs, on Robolectric shared preferences, starts with onboarding not done and no
 * favourite team. Values saved through one instance are read back through a new instance on the
 * same storage. The stored team maps back to its Team.
 */
package uk.co.taldavo.thehundred.domain

import android.content.Context
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPrefsTest {
    /**
     * Every UserPrefs in the test shares this one store, so a later instance sees earlier writes.
     */
    private val shared = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)

    @Test
    fun `onboarding and the favourite team are unset until saved, then read back by a new instance`() {
        val prefs = UserPrefs(shared, Gson())
        assertFalse(prefs.doneOnboarding)
        assertNull(prefs.favTeam)

        prefs.setOnboardingDone(true)
        prefs.saveFavouriteTeamUserPref(PrefsTeam(4, "Trent", 2, 605, 606, true))

        // A fresh instance has nothing held in memory, so it can only get these values from the
        // shared storage.
        val later = UserPrefs(shared, Gson())
        assertTrue(later.doneOnboarding)
        assertEquals(PrefsTeam(4, "Trent", 2, 605, 606, true), later.favTeam)
        // getTeam maps the stored ids 605 and 606 to TRENT.
        assertEquals(Team.TRENT, later.favTeam?.getTeam())
    }
}
