package uk.co.taldavo.thehundred.features.auth

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.FallbackAction

/**
 * The login gate on exclusive content: content a signed-out user may not read arrives at the
 * main screen wrapped in a FallbackAction, which shows the sheet asking to log in, and does not
 * open the content.
 */
@RunWith(RobolectricTestRunner::class)
class ExclusiveContentTest : RealAppTestBase() {
    @Test
    fun `gated content shows the login sheet instead of the content`() {
        val main = mainScreen()

        EventBus.post(FallbackAction(AddToCalendarAction.SETTINGS))
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag(ExclusiveContentBottomSheet::class.java.name)
        assertNotNull(sheet)
        assertNotNull(sheet!!.childFragmentManager.fragments.single() as AuthFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag(uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment::class.java.canonicalName))
    }
}
