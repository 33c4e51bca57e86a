/*
 * Runs a whole sign-in against an in-process HTTP server that answers the authorize and token
 * paths under the client's discovery URI. The test first checks that nothing is signed in. It then
 * starts the sign-in through AppInitializer.launchWithCallback and pumps the main looper until the
 * callback fires. Last, it checks that the stored tokens give the user details carried in the id
 * token's claims. Each test instance gets its own server, which is stopped after the test.
 */
package uk.co.taldavo.thehundred.common

import android.app.Activity
import android.os.Looper
import android.util.Base64
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in from the app's login button: the Okta client (the stand-in) is pointed at a local
 * authorization server; nothing is signed in until launchWithCallback runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppInitializerTest {
    /**
     * Port 0 lets the system pick a free port; the config below reads the chosen port back from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun jwt(claims: String): String {
        // URL-safe, unpadded, single-line Base64 is the form each dot-separated token segment
        // takes.
        fun enc(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Gives header.claims.signature with alg none and a fixed signature segment; only the
        // claims segment carries the values checked at the end.
        return enc("""{"alg":"none"}""") + "." + enc(claims) + ".sig"
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun `a sign-in started by the user stores the tokens and gives the user's details`() {
        // Redirects to the request's own redirect_uri with code c1 and the same state, so the
        // redirect can be matched to the request that started the sign-in.
        server.createContext("/oauth2/v1/authorize") { exchange ->
            val query = exchange.requestURI.rawQuery.split("&").associate {
                // Values are URL-decoded so that redirect_uri goes back out as app:/callback
                // rather than in its encoded form.
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            exchange.responseHeaders.add("Location", "${query["redirect_uri"]}?code=c1&state=${query["state"]}")
            // A length of -1 sends the 302 with no body.
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        // The token response holds access, id and refresh tokens; the id token's sub, email and
        // name claims become the user details asserted last.
        server.createContext("/oauth2/v1/token") { exchange ->
            val idToken = jwt("""{"sub":"u1","email":"fan@example.com","given_name":"Ann","family_name":"Lee"}""")
            val body = """{"access_token":"a1","id_token":"$idToken","refresh_token":"r1","expires_in":3600}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = OIDCConfig.Builder().clientId("app").redirectUri("app:/callback")
            .discoveryUri("http://127.0.0.1:${server.address.port}/oauth2").scopes("openid").create()
        AppInitializer.client = Okta.WebAuthBuilder().withConfig(config).withContext(activity).create()

        assertFalse(AppInitializer.isLoggedIn().blockingGet())
        assertFalse(AppInitializer.loadUserDetails().blockingGet().isLoggedIn)

        var authorized = false
        AppInitializer.launchWithCallback(activity) { authorized = true }
        // Sign-in runs off the main thread and posts back to it, so each pass idles the
        // Robolectric main looper. Until the callback sets authorized, each pass also sleeps 50
        // ms, which bounds the wait at about 100 × 50 ms = 5 s.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!authorized) Thread.sleep(50)
        }

        assertTrue(authorized)
        // After a sign-in succeeds, AppInitializer publishes BackEvent.INSTANCE on its events.
        assertEquals(BackEvent.INSTANCE, AppInitializer.events.value)
        assertTrue(AppInitializer.isLoggedIn().blockingGet())
        val user = AppInitializer.loadUserDetails().blockingGet()
        assertEquals(listOf("u1", "fan@example.com", "Ann", "Lee"), listOf(user.id, user.email, user.firstName, user.lastName))
    }
}
