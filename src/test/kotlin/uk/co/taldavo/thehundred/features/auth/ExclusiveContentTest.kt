package uk.co.taldavo.thehundred.features.auth

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.FallbackAction
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment

/**
 * The login gate on exclusive content: content a signed-out user may not read arrives at the
 * main screen wrapped in a FallbackAction, which shows the sheet asking to log in instead of the
 * content; its login button signs in, and then the content opens.
 */
@RunWith(RobolectricTestRunner::class)
class ExclusiveContentTest : RealAppTestBase() {
    @Test
    fun `gated content shows the login sheet instead of the content, and opens after signing in there`() {
        val main = mainScreen()

        EventBus.post(FallbackAction(AddToCalendarAction.SETTINGS))
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag(ExclusiveContentBottomSheet::class.java.name)
        assertNotNull(sheet)
        val login = sheet!!.childFragmentManager.fragments.single() as AuthFragment
        assertFalse(main.shown() is UserSettingsFragment)

        login.requireView().findViewById<android.view.View>(R.id.loginButton).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (main.shown() !is UserSettingsFragment && System.currentTimeMillis() < deadline) settle()
        assertTrue(AppInitializer.getClient().sessionClient.isAuthenticated)
        assertTrue(main.shown() is UserSettingsFragment)
        assertFalse(sheet.isAdded)
    }
}
