package uk.co.taldavo.thehundred.features.auth

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.cysanix.auth2.core.AuthProviderRegistry
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.FallbackAction
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.main.MainActivity

/**
 * The login gate on exclusive content: content a signed-out user may not read arrives at the
 * main screen wrapped in a FallbackAction, which shows the sheet asking to log in, and does not
 * open the content.
 */
@RunWith(RobolectricTestRunner::class)
class ExclusiveContentTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking { AuthProviderRegistry.getTokenStorage().saveToken(null, null) }

    @Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @Before
    fun providers() = uk.co.taldavo.thehundred.AppStart.installProviders(app)

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun `gated content shows the login sheet instead of the content`() {
        (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get().setOnboardingDone(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        EventBus.post(FallbackAction(AddToCalendarAction.SETTINGS))
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag(ExclusiveContentBottomSheet::class.java.name)
        assertNotNull(sheet)
        assertNotNull(sheet!!.childFragmentManager.fragments.single() as AuthFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag(uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment::class.java.canonicalName))
    }
}
