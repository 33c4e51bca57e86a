/*
 * Runs SplashViewModel on the app's own graph and token storage, and captures the first
 * SplashEvent it emits after start. One test routes with the onboarding flag off and then on. The
 * other saves refresh tokens whose exp claim is 72 or 2 hours ahead and checks which one survives
 * the routine. Prefs and token storage are shared through the graph, so each test sets the values
 * it relies on before routing.
 */
package uk.co.taldavo.thehundred.features.splash

import android.app.Activity
import android.os.Looper
import android.util.Base64
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.notification.core.models.DeepLink
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.SingletonComponentImpl

/**
 * The splash's start-up routine on the app's own graph (App from the manifest): the screen it
 * routes to follows the onboarding flag, and a session whose refresh token is about to expire is
 * logged out first. In the JVM of the other tests that start the App (pom, profile app-tests-apart).
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    private val prefs = graph.provideUserPrefsProvider.get()
    private val tokens = AuthProviderRegistry.getTokenStorage()

    private fun viewModel(): SplashViewModel {
        // SplashActivity builds the Okta client before it starts the routine.
        AppInitializer.setup(Robolectric.buildActivity(Activity::class.java).setup().get())
        return SplashViewModel(graph.provideCoroutineDispatchersProvider.get(), prefs, graph.provideFanscoreAuthProvider.get())
    }

    /**
     * The collector starts on an Unconfined dispatcher before start, so it is already waiting when
     * the routine emits. The loop then advances the main looper by 100 ms and sleeps 20 ms per
     * round, for up to 100 rounds, until an event arrives. If none arrives, the check fails.
     */
    private fun route(link: DeepLink?): SplashEvent {
        val model = viewModel()
        var event: SplashEvent? = null
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { event = model.splashEvents.first() }
        model.start(link, "https://example.org/news")
        repeat(100) {
            if (event == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        collector.cancel()
        return checkNotNull(event) { "the splash routed nowhere" }
    }

    /**
     * Builds an unsigned token in JWT form: URL-safe, unpadded Base64 of a header and of a payload
     * with sub and exp, followed by a literal signature part. For example, expiresInHours = 2 puts
     * exp 7,200 seconds after now.
     */
    private fun refreshToken(expiresInHours: Int): String {
        fun enc(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // exp is in epoch seconds, and the 3600L makes the hour product a Long.
        val exp = System.currentTimeMillis() / 1000 + expiresInHours * 3600L
        return enc("""{"alg":"none"}""") + "." + enc("""{"sub":"u1","exp":$exp}""") + ".sig"
    }

    @Test
    fun `a first run goes to onboarding and a later run to the main screen, with the links`() {
        val link = DeepLink.parse("app://fixture/42")
        prefs.setOnboardingDone(false)
        // Both events carry the deep link and the URL passed to start unchanged.
        assertEquals(SplashOnboardingEvent(link, "https://example.org/news"), route(link))

        prefs.setOnboardingDone(true)
        assertEquals(SplashMainEvent(link, "https://example.org/news"), route(link))
    }

    @Test
    fun `a refresh token expiring within a day is logged out, a later one is kept`() {
        prefs.setOnboardingDone(true)
        runBlocking { tokens.saveToken("a1", refreshToken(expiresInHours = 72)) }
        route(null)
        // 72 hours is beyond a day, so the refresh token is still stored after the routine.
        assertNotNull(runBlocking { tokens.getToken(TokenType.REFRESH_TOKEN) })

        runBlocking { tokens.saveToken("a1", refreshToken(expiresInHours = 2)) }
        route(null)
        // 2 hours is within a day, so the routine logs out and the refresh token is gone.
        assertNull(runBlocking { tokens.getToken(TokenType.REFRESH_TOKEN) })
    }
}
