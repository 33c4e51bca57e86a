/*
 * Drives the app's real start-up under Robolectric. The launch helper resolves the manifest's
 * launcher intent, builds the splash from it and returns the intent the splash started, and the
 * tests then build that next activity themselves. The onboarding flag in the base class's prefs
 * decides where the splash goes, so each test sets it before launching. Every click or bus post is
 * followed by settle() before the assertions, so the posted work has run by the time the screen or
 * the prefs are checked.
 */
package uk.co.taldavo.thehundred.features.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.ConfirmationEvent
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity
import uk.co.taldavo.thehundred.features.play.PlayFragment
import uk.co.taldavo.thehundred.features.splash.SplashActivity
import uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamFragment

/**
 * The start as the manifest joins it (App, launcher SplashActivity): a first run reaches the
 * onboarding, a finished onboarding the main screen on its home tab, and the bus's navigation
 * events open their screens through the main screen's navigation handler. In the JVM of the other
 * tests that start the App (pom, profile app-tests-apart).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : RealAppTestBase() {
    /** Launches the manifest's launcher and returns the activity it starts. */
    private fun launch(): Intent {
        // The !! makes a manifest with no launcher fail here at once, and the next line also
        // requires that launcher to be the splash.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // setup() takes the splash through create, start and resume, so its routing runs before
        // settle drains what it posted.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        settle()
        // nextStartedActivity is the splash's recorded start; if it is null, checkNotNull fails
        // with the message instead of a bare NPE.
        return checkNotNull(shadowOf(splash).nextStartedActivity) { "the splash started nothing" }
    }

    @Test
    fun `a first run reaches the onboarding`() {
        // With the flag false, the splash must route to the onboarding and not to the main screen.
        prefs.setOnboardingDone(false)
        val next = launch()
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)

        // Building from the returned intent gives the onboarding the same extras the splash passed
        // it.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        settle()
        assertNotNull(onboarding.viewBinding.onboardingSkip)
    }

    @Test
    fun `a finished onboarding reaches the main screen on its home tab, and later runs go there directly`() {
        prefs.setOnboardingDone(false)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        settle()
        // A cancel confirmation on the bus is what ends the onboarding here: the lines after it
        // check that it starts the main screen, sets the done flag and finishes itself.
        EventBus.post(ConfirmationEvent.cancel)
        val next = checkNotNull(shadowOf(onboarding).nextStartedActivity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(prefs.doneOnboarding)
        assertTrue(onboarding.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        assertNotNull(main.viewBinding.toolbar)
        assertNotNull(main.viewBinding.fragmentContainer)
        // Nothing was clicked, so the home item is the bottom navigation's starting selection.
        assertEquals(R.id.nav_home, main.viewBinding.bottomNavigationView.selectedItemId)

        // The flag set by the onboarding persists, so a fresh launch now goes from the splash
        // straight to the main screen.
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun `the main screen's bus events open their screens through the navigation handler`() {
        val main = mainScreen()
        // Posts the event, lets the navigation run, then returns whichever fragment the main
        // screen shows.
        fun shown(event: AddToCalendarAction): Fragment? {
            EventBus.post(event)
            settle()
            return main.shown()
        }
        assertTrue(shown(AddToCalendarAction.TEAM_SELECT) is SelectTeamFragment)
    }

    @Test
    fun `a tab of the bottom navigation opens its screen through the navigation handler`() {
        val main = mainScreen()
        // The menu item's view is clicked as a user would, so the tab goes through the same
        // listener as a real tap.
        main.findViewById<View>(R.id.nav_play).performClick()
        settle()
        assertTrue(main.shown() is PlayFragment)
        assertEquals(R.id.nav_play, main.viewBinding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun `the consent prompt's neutral button opens the privacy policy and leaves the prompt up`() {
        // Clearing the seen flag makes the main screen raise the consent prompt on start, which
        // firstDialog then returns.
        prefs.seenFdpConsentPrompt = false
        val main = mainScreen()
        val prompt = main.firstDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        settle()
        val opened = checkNotNull(shadowOf(main).nextStartedActivity) { "the privacy policy did not open" }
        // The started intent carries the policy URL string resource as its data.
        assertEquals(main.getString(R.string.fdp_consent_privacy_policy_url), opened.dataString)
        // The neutral button only starts the browser intent; the prompt must still be up
        // afterwards.
        assertTrue(prompt.isShowing)
    }
}
