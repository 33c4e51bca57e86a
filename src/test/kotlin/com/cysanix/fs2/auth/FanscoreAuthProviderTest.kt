/*
 * Tests FanscoreAuthProvider against a fake backend with no network. An interceptor records each
 * request and answers with the status and JSON that the test's backend function returns. Tokens go
 * to the registry's token storage, which is cleared before each test. The checks cover the form
 * each grant posts, what gets stored, and how login state, email verification and refresh-token
 * expiry are read from unsigned JWT payloads.
 */
package com.cysanix.fs2.auth

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.AuthStore
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fs2.auth.social.SocialLoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanscoreAuthProviderTest {

    private val requests = mutableListOf<Request>()

    /** The backend's answer to each request: a status and a JSON body. */
    private var backend: (Request) -> Pair<Int, String> = { error("no request expected") }

    /**
     * The storage is looked up on every use, so it reads whatever storage the registry currently
     * holds.
     */
    private val storage get() = AuthProviderRegistry.getTokenStorage()

    /**
     * The provider is created on first use. The client id and device id given here appear in every
     * grant form the tests expect.
     */
    private val provider: FanscoreAuthProvider by lazy {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            requests += request
            val (status, body) = backend(request)
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(status).message("Status $status")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val retrofit = Retrofit.Builder().baseUrl("https://auth.test/").client(client)
            .addConverterFactory(ArticleQueryHelper.converterFactory).build()
        FanscoreAuthProvider(
            retrofit.create(AuthService::class.java),
            retrofit.create(SocialLoginService::class.java),
            "client-1",
            "device-1",
            CoroutineDispatchers()
        )
    }

    /**
     * Builds a three-part token from base64url segments without padding: a header, a payload with
     * the given authorities and an exp in epoch seconds, and a dummy signature. By default it
     * expires an hour from now.
     */
    private fun jwt(vararg authorities: String, expiresInSeconds: Long = 3600): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = JSONObject()
            .put("authorities", JSONArray(authorities.toList()))
            .put("exp", System.currentTimeMillis() / 1000 + expiresInSeconds)
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + ".signature"
    }

    /**
     * The extra field checks that unknown keys in the token response are tolerated.
     */
    private fun tokenBody(accessToken: String, refreshToken: String) =
        """{"access_token":"$accessToken","token_type":"bearer","refresh_token":"$refreshToken",
            "expires_in":3600,"scope":"read","jti":"j1","extra":"ignored"}"""

    /**
     * Copies the request body into a buffer, and is used for both URL-encoded forms and JSON
     * bodies.
     */
    private fun formOf(request: Request): String = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    @Before
    fun clearTokens() = runBlocking {
        // Both initialise calls run before storage is touched. Clearing both tokens afterwards
        // makes every test start logged out.
        AuthStore.initialise(RuntimeEnvironment.getApplication())
        AuthStore.initialise(CoroutineDispatchers())
        storage.saveToken(null, null)
    }

    @Test
    fun loginPostsThePasswordGrantAndStoresTheTokensWithTheBearerPrefix() = runBlocking {
        val access = jwt("ROLE_USER_*")
        backend = { 200 to tokenBody(access, "refresh-1") }

        // The provider returns and stores the access token with 'Bearer ' in front, while the
        // refresh token is stored bare.
        assertEquals("Bearer $access", provider.login("fan@example.com", "secret"))

        val form = formOf(requests.single())
        assertEquals("/oauth/token", requests.single().url.encodedPath)
        // The username's @ is form-encoded as %40, and the grant carries the client and device
        // ids.
        assertEquals(
            "grant_type=password&client_id=client-1&username=fan%40example.com&password=secret&deviceId=device-1",
            form
        )
        assertEquals("Bearer $access", storage.getToken(TokenType.AUTH_TOKEN))
        assertEquals("refresh-1", storage.getToken(TokenType.REFRESH_TOKEN))
        assertTrue(provider.isLoggedIn())
    }

    @Test
    fun anAnonymousTokenDoesNotCountAsLoggedIn() = runBlocking {
        storage.saveToken("Bearer " + jwt("ROLE_ANONYMOUS_*"), "refresh-1")
        // Only the anonymous authority is present, so neither the check nor the first value of the
        // flow counts as logged in.
        assertFalse(provider.isLoggedIn())
        assertFalse(provider.isLoggedInFlow().first())

        storage.saveToken("Bearer " + jwt("ROLE_USER_*", "ROLE_VERIFIED_*"), "refresh-1")
        assertTrue(provider.isLoggedIn())
        assertTrue(provider.isLoggedInFlow().first())
        assertTrue(provider.isEmailVerified())
        // The token has user and verified authorities but nothing for a completed profile.
        assertFalse(provider.isProfileComplete())
    }

    @Test
    fun refreshTokenExpiresSoonWithinADayOfItsExpiryOrWhenThereIsNone() = runBlocking {
        // With no refresh token stored, it counts as expiring soon.
        assertTrue(provider.refreshTokenExpiresSoon())

        storage.saveToken(null, jwt(expiresInSeconds = 2 * 3600))
        // Two hours left is inside the one-day window, while three days is outside it.
        assertTrue(provider.refreshTokenExpiresSoon())

        storage.saveToken(null, jwt(expiresInSeconds = 3 * 24 * 3600))
        assertFalse(provider.refreshTokenExpiresSoon())
    }

    @Test
    fun withoutAnAuthTokenGetTokenRefreshesWithTheStoredRefreshToken() = runBlocking {
        val access = jwt("ROLE_USER_*")
        storage.saveToken(null, "refresh-1")
        backend = { 200 to tokenBody(access, "refresh-2") }

        // With no auth token stored, getToken posts a refresh grant and stores both tokens from
        // the answer.
        assertEquals("Bearer $access", provider.getToken())

        assertEquals(
            "grant_type=refresh_token&client_id=client-1&refresh_token=refresh-1&deviceId=device-1",
            formOf(requests.single())
        )
        assertEquals("Bearer $access", storage.getToken(TokenType.AUTH_TOKEN))
        assertEquals("refresh-2", storage.getToken(TokenType.REFRESH_TOKEN))
    }

    @Test
    fun aRejectedRefreshTokenLogsOutWhileOtherFailuresKeepTheTokens() = runBlocking {
        storage.saveToken(null, "refresh-1")
        backend = { 500 to """{"error":{"code":"server"},"message":"down"}""" }
        // A server error surfaces as the generic exception and leaves the refresh token stored.
        assertTrue(runCatching { provider.getToken() }.exceptionOrNull() is GenericFanScoreAuthException)
        assertEquals("refresh-1", storage.getToken(TokenType.REFRESH_TOKEN))

        backend = { 400 to """{"error":{"code":"refresh_token_expired"},"message":"expired"}""" }
        assertTrue(runCatching { provider.getToken() }.exceptionOrNull() is ExpiredRefreshTokenException)
        // An expired refresh token clears the stored token, leaving the user logged out.
        assertNull(storage.getToken(TokenType.REFRESH_TOKEN))
        assertFalse(provider.isLoggedIn())
    }

    @Test
    fun logoutClearsBothTokens() = runBlocking {
        storage.saveToken("Bearer " + jwt("ROLE_USER_*"), "refresh-1")

        provider.logout()

        assertNull(storage.getToken(TokenType.AUTH_TOKEN))
        assertNull(storage.getToken(TokenType.REFRESH_TOKEN))
    }

    @Test
    fun resetPasswordPostsTheEmailAsJsonWithoutAuthorization() = runBlocking {
        backend = { 200 to "{}" }

        provider.resetPassword("fan@example.com")

        val request = requests.single()
        assertEquals("/users/forgotPassword", request.url.encodedPath)
        assertEquals("client-1", request.url.queryParameter("clientId"))
        // The reset request goes out without an Authorization header, with the client id as a
        // query parameter.
        assertNull(request.header("Authorization"))
        assertEquals("""{"email":"fan@example.com"}""", formOf(request))
    }
}
