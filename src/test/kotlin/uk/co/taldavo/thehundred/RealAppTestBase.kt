/*
 * Sets up and tears down what every test that starts the real App needs, and gives those tests
 * helpers to open the main screen, let results arrive and sign in. The @Before methods reset
 * process-wide state that a previous test could have left: the stored token, the replayed sign-in
 * result, the Compose dispatchers' pending flags, paused frames and the installed providers. The
 * @After methods run late main-looper work and drop any WorkManager a test made. A test calls
 * mainScreen() first and may pass its result to signIn(), which opens the More tab and reads the
 * auth provider from the same generated component that prefs comes from. unstickComposeDispatcher
 * is a top-level function, callable without the base class.
 */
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
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.ReloadEvent
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.more.MoreFragment
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the tests that start the real App share (they run in a JVM of their own, pom profile
 * app-tests-apart): a signed-out user against the local backend, paused frames, the content
 * providers, WorkManager reset after each test (a test's own in the app's default process on demand), bounded idling of the main looper, and the main
 * screen as a returning user opens it.
 */
abstract class RealAppTestBase {
    /**
     * The Application Robolectric created from the manifest; the cast holds only while that is the
     * app's App class.
     */
    protected val app = RuntimeEnvironment.getApplication() as App
    /**
     * Taken from the app's own generated component rather than built by the test.
     */
    protected val prefs = (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get()

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking {
        LocalBackend.start()
        // Clearing the stored token makes each test begin signed out, whatever an earlier test
        // left.
        AuthProviderRegistry.getTokenStorage().saveToken(null, null)
        // The sign-in results are replayed to each new screen (a process-wide subject): an earlier
        // test's sign-in must not reach this one.
        AppInitializer.authResultSubject.onNext(ReloadEvent.INSTANCE)
    }

    @Before
    fun unstickComposeDispatchers() = unstickComposeDispatcher()

    /**
     * Lists diff in the background and hand the result to the main looper: a test's late results land
     * in that test, not in the next one.
     */
    @After
    fun drainMainLooper() = repeat(3) {
        // Three rounds of a 100 ms pause and an idle give background work time to post, and its
        // posts run inside this test; runCatching keeps an exception from that late work out of
        // the teardown.
        Thread.sleep(100)
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Frames only as the clock runs: unpaused, an endless animation (the home's spinner) keeps setup() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The manifest's content providers (Picasso's, for the screens' images), as the process start installs them. */
    @Before
    fun providers() = AppStart.installProviders(app)

    /**
     * The app's WorkManager as a fresh process starts it, in its default process: Android names that
     * process after the package when the manifest names none, Robolectric (from API 28) leaves the
     * app's process name unset, and WorkManager then takes the process for a secondary one and runs
     * no work. A WorkManager made before that (at the App's start, kept across tests) keeps its
     * answer, so a test whose work must run makes its own (reset after the test).
     */
    protected fun defaultProcess() {
        // Order matters: the name must be in place before the WorkManagerImpl below is built.
        app.applicationInfo.processName = app.packageName
        // The delegate becomes the instance WorkManager hands out, in place of the one the App
        // made at its start.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /**
     * With the delegate cleared, the App's own WorkManager is handed out again, so a test's
     * instance does not reach the next test.
     */
    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Lets the main looper's clock run a little at a time, [times] steps or until [done] holds, so
     * background results arrive (Compose keeps frames coming: never idle without bound).
     */
    protected fun settle(times: Int = 30, done: () -> Boolean = { false }) {
        // With the defaults there are up to 30 rounds of 100 ms of looper clock, at most 3 s, with
        // 50 ms of real time between rounds; done is checked after every advance, so a condition
        // met in round 4 ends the call after 400 ms of clock without that round's sleep.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The main screen of a user who finished the onboarding. Its start asks for the notification
     * permission; that request is set aside, so the next started activity a test reads is one a tap
     * starts (Robolectric hands the latest first, and a poll could take the request instead).
     */
    protected fun mainScreen(): MainActivity {
        prefs.setOnboardingDone(true)
        // settle runs before the clear, so the permission request posted during startup is already
        // among the intents cleared.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(); shadowOf(it).clearNextStartedActivities() }
    }

    /**
     * Signs in as a user does, from More's login row: the Okta stand-in's sign-in, then the token
     * exchange, until the app's own session is a signed-in one. Ends on the More tab.
     */
    protected fun signIn(main: MainActivity) {
        // Selects the More tab through the bottom navigation, as a tap would.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreLogin.performClick()
        val auth = (app.generatedComponent() as SingletonComponentImpl).provideFanscoreAuthProvider.get()
        // Polls for up to 10 s of real time, settling 5 rounds (500 ms of clock) between checks;
        // on timeout it returns without failing, so a test that needs the session must check it.
        val deadline = System.currentTimeMillis() + 10_000
        // isLoggedIn suspends, so each check runs in its own runBlocking.
        while (!kotlinx.coroutines.runBlocking { auth.isLoggedIn() } && System.currentTimeMillis() < deadline) settle(5)
    }

    /**
     * The fragment now in the main screen's container, or null when there is none.
     */
    protected fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
}

/**
 * Compose dispatches UI work through one AndroidUiDispatcher for the whole process and one per
 * thread, while Robolectric empties the main looper after each test: a dispatch an earlier test
 * left posted is dropped, the dispatcher then counts it as pending forever, and later screens
 * never recompose. Each test posts them afresh.
 */
fun unstickComposeDispatcher() {
    // Makes a private static field of AndroidUiDispatcher readable and writable by name.
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    // Main$delegate is the backing field of a lazy property, so it holds the Lazy rather than the
    // context.
    val main = field("Main\$delegate").get(null) as Lazy<*>
    // Main is read only if it was already made, so this never creates it; the thread-local gives
    // the calling thread's context, if any, and listOfNotNull drops the missing ones.
    val contexts = listOfNotNull(main.takeIf { it.isInitialized() }?.value, (field("currentThread").get(null) as ThreadLocal<*>).get())
    for (context in contexts) {
        // Each context's interceptor is the AndroidUiDispatcher itself.
        val dispatcher = (context as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        // Clearing both flags makes the dispatcher treat nothing as posted, so its next dispatch
        // posts again.
        for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(pending).setBoolean(dispatcher, false)
        // An empty task is dispatched to make it post to the looper anew.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }
}
