package uk.co.taldavo.thehundred.features.more

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.cysanix.auth2.core.AuthProviderRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.features.about.AboutFragment
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment
import uk.co.taldavo.thehundred.features.notifications.NotificationAdapter
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsFragment
import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamFragment

/**
 * The More tab as the app joins it: the main screen's bottom navigation opens the More menu
 * through the navigation handler, and the menu's rows open their screens the same way.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking { AuthProviderRegistry.getTokenStorage().saveToken(null, null) }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Frames come only as the looper's clock runs: the home tab, shown first, has a spinner that animates for ever. */
    @Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    /** Bounded idling: the main looper's clock runs a little at a time (never an unbounded idle). */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun `the more tab opens the more menu, a signed-out user sees the login row, and its rows open their screens (about, settings, notifications, the team choice)`() {
        (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get().setOnboardingDone(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        val more = main.shown() as MoreFragment
        assertEquals(R.id.nav_more, main.viewBinding.bottomNavigationView.selectedItemId)
        assertTrue(more.binding.moreLogin.isShown)
        assertFalse(more.binding.moreProfile.isShown)

        more.binding.moreAbout.performClick()
        settle()
        assertTrue(main.shown() is AboutFragment)

        // The tab again (reselected over another screen) brings the menu back.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreSettings.performClick()
        settle()
        val settings = main.shown() as UserSettingsFragment

        settings.requireView().findViewById<android.view.View>(R.id.notificationsItem).performClick()
        settle()
        val notifications = main.shown() as NotificationSettingsFragment
        assertTrue(notifications.requireView().findViewById<RecyclerView>(R.id.recycler).adapter is NotificationAdapter)
        main.supportFragmentManager.popBackStackImmediate()
        settle()

        settings.requireView().findViewById<android.view.View>(R.id.teamItem).performClick()
        settle()
        assertTrue(main.shown() is SelectTeamFragment)
    }
}
