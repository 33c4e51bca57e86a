package uk.co.taldavo.thehundred

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.cysanix.auth2.core.AuthProviderRegistry
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.main.MainActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the tests that start the real App share (they run in a JVM of their own, pom profile
 * app-tests-apart): a signed-out user against the local backend, paused frames, the content
 * providers, WorkManager reset after each test, bounded idling of the main looper, and the main
 * screen as a returning user opens it.
 */
abstract class RealAppTestBase {
    protected val app = RuntimeEnvironment.getApplication() as App
    protected val prefs = (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get()

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking {
        LocalBackend.start()
        AuthProviderRegistry.getTokenStorage().saveToken(null, null)
    }

    /**
     * Compose dispatches UI work for the whole process through one AndroidUiDispatcher.Main, while
     * Robolectric empties the main looper after each test: a dispatch an earlier test left posted is
     * dropped, the dispatcher then counts it as pending forever, and later screens never recompose.
     * Each test posts it afresh.
     */
    @Before
    fun unstickComposeDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(pending).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Frames only as the clock runs: unpaused, an endless animation (the home's spinner) keeps setup() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The manifest's content providers (Picasso's, for the screens' images), as the process start installs them. */
    @Before
    fun providers() = AppStart.installProviders(app)

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Lets the main looper's clock run a little at a time, [times] steps or until [done] holds, so
     * background results arrive (Compose keeps frames coming: never idle without bound).
     */
    protected fun settle(times: Int = 30, done: () -> Boolean = { false }) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The main screen of a user who finished the onboarding. */
    protected fun mainScreen(): MainActivity {
        prefs.setOnboardingDone(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    protected fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
}
