/*
 * Follows a deep link to a login-only article through the real splash and main activities under
 * Robolectric, then signs in from the login sheet. The splash activity is built from the link, and
 * the activity it starts next is handed to MainActivity, so the test follows the app's own intent
 * chain. The sheet is found by its class-name tag, and its single child AuthFragment holds the
 * login button.
 */
package uk.co.taldavo.thehundred.features.auth

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.features.bridge.BridgeArticleFragment
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.splash.SplashActivity

/**
 * The login gate on exclusive content: a login-only article (a3) that a signed-out user opens by its
 * link arrives at the main screen wrapped in a FallbackAction, which shows the sheet asking to log in
 * instead of the article; its login button signs in, and then the article opens.
 */
@RunWith(RobolectricTestRunner::class)
class ExclusiveContentTest : RealAppTestBase() {
    @Test
    fun `a login-only article opened by its link shows the login sheet, and opens after signing in there`() {
        prefs.setOnboardingDone(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("thehundred://article/a3"))
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // This line only peeks at the started intent, so it stays queued for the next line, which
        // takes it with nextStartedActivity.
        settle(300) { shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        fun sheet() = main.supportFragmentManager.findFragmentByTag(ExclusiveContentBottomSheet::class.java.name)
        settle(300) { sheet()?.childFragmentManager?.fragments?.singleOrNull() is AuthFragment }
        val sheet = sheet()!!
        assertFalse(main.shown() is BridgeArticleFragment)

        (sheet.childFragmentManager.fragments.single() as AuthFragment).requireView().findViewById<android.view.View>(R.id.loginButton).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // Signing in can take long, so this polls in short settle steps for up to 20 seconds; if
        // the deadline passes first, the asserts below fail.
        while (main.shown() !is BridgeArticleFragment && System.currentTimeMillis() < deadline) settle(5)
        assertTrue(AppInitializer.getClient().sessionClient.isAuthenticated)
        assertEquals("a3", (main.shown() as BridgeArticleFragment).arguments?.getString("ARTICLE_ID_KEY"))
        assertFalse(sheet.isAdded)
    }
}
