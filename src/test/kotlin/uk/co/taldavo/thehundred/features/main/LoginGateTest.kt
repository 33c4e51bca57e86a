/*
 * Exercises the main screen's login gates on the real app: events posted to EventBus, a tap on a
 * game in the Play tab, and More's login row. Each path ends in a sign-in through the auth screen
 * or in a sign-out. The tests check both the session client's flag and fanscoreSignedIn, then use
 * waitFor until the screen that the gate held back is shown.
 */
package uk.co.taldavo.thehundred.features.main

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListFragment
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LoginRequiredEvent
import uk.co.taldavo.thehundred.features.auth.AuthFragment
import uk.co.taldavo.thehundred.features.auth.LoginDialogFragment
import uk.co.taldavo.thehundred.features.dream11.Dream11Fragment
import uk.co.taldavo.thehundred.features.play.PlayFragment
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment

/**
 * The sign-in and sign-out cases of the main screen's handler, on the real App and the local
 * backend's sign-in server: an action that needs a login, a game behind the login prompt, signing
 * out, the licences screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest : RealAppTestBase() {

    /**
     * The sign-in as the session client reports it, read from the app's shared client.
     */
    private fun signedIn() = AppInitializer.getClient().sessionClient.isAuthenticated

    /** The app's own session: a signed-in (not anonymous) FanScore token in the store. */
    private fun fanscoreSignedIn() = runBlocking {
        (app.generatedComponent() as SingletonComponentImpl).provideFanscoreAuthProvider.get().isLoggedIn()
    }

    /**
     * Settles in a loop until the condition holds or 10 seconds pass. It does not fail on timeout,
     * so the asserts that follow are what report a failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) settle()
    }

    @Test
    fun `an action that needs a login waits behind the login sheet, whose button signs in and then opens it`() {
        val main = mainScreen()
        // LoginRequiredEvent wraps the SETTINGS action, which the main screen holds back behind
        // the login sheet and opens only after sign-in.
        EventBus.post(LoginRequiredEvent(AddToCalendarAction.SETTINGS))
        settle()
        // The sheet is found by its class-name tag, and the cast fails the test if no sheet was
        // added.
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
    fun `a game asks a signed-out user to log in first, and the prompt's button signs in and then opens it`() {
        val main = mainScreen()
        main.findViewById<android.view.View>(R.id.nav_play).performClick()
        settle()
        val play = main.shown() as PlayFragment
        fun tapGame(): androidx.appcompat.app.AlertDialog {
            // Each call taps the game item again, so the second call raises a fresh prompt after
            // the first one was declined.
            play.requireView().findViewById<android.view.View>(R.id.dream11Item).performClick()
            // The latest dialog that shows the game's login message (the consent prompt may be up as well).
            fun prompt() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf {
                it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ==
                    app.getString(R.string.play_login_prompt_message_dream11)
            }
            settle(300) { prompt() != null }
            // If no dialog with the login message shows in time, the latest dialog is returned
            // instead, and the message assert below then fails on the wrong text.
            return prompt() ?: ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        }

        val declined = tapGame()
        assertEquals(
            app.getString(R.string.play_login_prompt_message_dream11),
            declined.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        )
        // The negative button declines: the dialog closes and the user stays signed out on the
        // Play tab.
        declined.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(declined.isShowing)
        assertFalse(signedIn())
        assertTrue(main.shown() is PlayFragment)

        val prompt = tapGame()
        // The positive button runs the sign-in, after which Dream11Fragment is shown.
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { main.shown() is Dream11Fragment }
        assertTrue(signedIn())
        assertTrue(main.shown() is Dream11Fragment)
        assertFalse(prompt.isShowing)
    }

    @Test
    fun `a user signs in from More's login row (the okta token exchanged for the app's session), finds the tickets tab signed in, and signs out from the same row`() {
        val main = mainScreen()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        fun more() = main.shown() as MoreFragment
        fun loginLabel() = more().binding.moreLogin.findViewById<TextView>(R.id.moreItemText).text.toString()
        assertEquals(app.getString(R.string.more_item_login), loginLabel())

        more().binding.moreLogin.performClick()
        // Waits for both the row's label and fanscoreSignedIn, so the asserts below see both sides
        // of the sign-in.
        waitFor { loginLabel() == app.getString(R.string.more_item_logout) && fanscoreSignedIn() }
        assertTrue(signedIn())
        assertTrue(fanscoreSignedIn())
        assertTrue(more().binding.moreLogin.isShown)
        assertTrue(more().binding.moreProfile.isShown)

        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
        settle()
        val tickets = ViewModelProvider(main.shown() as TicketListFragment)[TicketListViewModel::class.java]
        // isLoggedIn starts as null until the ticket view model fills it in, so the test waits for
        // a value before asserting that it is true.
        settle(300) { tickets.uiState.value.isLoggedIn != null }
        assertEquals(true, tickets.uiState.value.isLoggedIn)

        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        more().binding.moreLogin.performClick()
        // Tapping the same row while signed in signs out; the wait needs both the login label back
        // and the app's own session gone.
        waitFor { loginLabel() == app.getString(R.string.more_item_login) && !fanscoreSignedIn() }
        assertEquals(app.getString(R.string.more_item_login), loginLabel())
        assertFalse(more().binding.moreProfile.isShown)
        assertFalse(signedIn())
        assertFalse(fanscoreSignedIn())
    }

    @Test
    fun `the licences event opens the licences screen under its title`() {
        val main = mainScreen()
        EventBus.post(AddToCalendarAction.LICENCES)
        settle()
        val started = shadowOf(main).nextStartedActivity
        // The licences event starts OssLicensesMenuActivity from the Play services licences
        // library, and the started intent is then used to build that activity.
        assertEquals(OssLicensesMenuActivity::class.java.name, started.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.toolbar_licences), licences.title.toString())
    }
}
