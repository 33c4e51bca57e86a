package uk.co.taldavo.thehundred.features.main

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.DismissAction
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LoginRequiredEvent
import uk.co.taldavo.thehundred.common.ReloadEvent
import uk.co.taldavo.thehundred.features.auth.AuthFragment
import uk.co.taldavo.thehundred.features.auth.LoginDialogFragment
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment

/**
 * The sign-in and sign-out cases of the main screen's handler, on the real App and the local
 * backend's sign-in server: an action that needs a login, signing out, the licences screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest : RealAppTestBase() {

    private fun signedIn() = AppInitializer.getClient().sessionClient.isAuthenticated

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) settle()
    }

    @Test
    fun `an action that needs a login waits behind the login sheet, whose button signs in and then opens it`() {
        val main = mainScreen()
        EventBus.post(LoginRequiredEvent(AddToCalendarAction.SETTINGS))
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginDialogFragment::class.java.name) as LoginDialogFragment
        assertFalse(main.shown() is UserSettingsFragment)

        val login = sheet.childFragmentManager.fragments.single() as AuthFragment
        login.requireView().findViewById<android.view.View>(R.id.loginButton).performClick()
        waitFor { main.shown() is UserSettingsFragment }
        assertTrue(signedIn())
        assertTrue(main.shown() is UserSettingsFragment)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun `signing out ends the okta session and runs the app's own sign-out`() {
        val main = mainScreen()
        AppInitializer.getClient().signIn(main, null)
        waitFor { signedIn() }
        prefs.ticketingAccountLinked = true

        EventBus.post(DismissAction.INSTANCE)
        settle()
        assertFalse(signedIn())
        assertFalse(prefs.ticketingAccountLinked)
        assertEquals(ReloadEvent.INSTANCE, AppInitializer.authResultSubject.value)
    }

    @Test
    fun `the licences event opens the licences screen under its title`() {
        val main = mainScreen()
        EventBus.post(AddToCalendarAction.LICENCES)
        settle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, started.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.toolbar_licences), licences.title.toString())
    }
}
