/*
 * Exercises the profile repository without any network. An OkHttp interceptor records each request
 * and answers every call with the same profile JSON. The repository is built lazily from one
 * Retrofit instance, which also backs the FanscoreAuthProvider it depends on. Each test calls
 * signIn first so a stored token exists for the Authorization header. One test checks that a GET
 * sends the token and maps the body; the other checks that a PATCH body carries the entity fields
 * plus the language.
 */
package com.cysanix.fs2.profile.core.data

import android.app.Application
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.AuthStore
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fs2.auth.AuthService
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.auth.social.SocialLoginService
import com.cysanix.fs2.profile.core.entities.ProfileEntity
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {

    /**
     * Every request the client made. Each test expects exactly one, so any extra call would fail
     * the `single()` checks.
     */
    private val requests = mutableListOf<Request>()

    private val repository: ProfileRepository by lazy {
        // The interceptor builds its own 200 response and never calls chain.proceed, so no
        // connection is opened and every path gets PROFILE_BODY.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            requests += request
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(PROFILE_BODY.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val retrofit = Retrofit.Builder().baseUrl("https://profile.test/").client(client)
            .addConverterFactory(ArticleQueryHelper.converterFactory).build()
        val authProvider = FanscoreAuthProvider(
            retrofit.create(AuthService::class.java),
            retrofit.create(SocialLoginService::class.java),
            "client-1",
            "device-1",
            CoroutineDispatchers()
        )
        // The auth and profile services come from the same Retrofit, so calls from both go through
        // the recording interceptor.
        ProfileRepository(authProvider, retrofit.create(ProfileService::class.java))
    }

    /**
     * AuthStore is initialised with both the application and the dispatchers before the token
     * storage is used. The access token is saved with its "Bearer " prefix already in place.
     */
    private fun signIn() = runBlocking {
        AuthStore.initialise(RuntimeEnvironment.getApplication())
        AuthStore.initialise(CoroutineDispatchers())
        AuthProviderRegistry.getTokenStorage().saveToken("Bearer user-token", "refresh-1")
    }

    @Test
    fun getUserSendsTheStoredTokenAndReadsTheProfile() = runBlocking {
        signIn()

        val profile = repository.getUser()

        // The header equals the stored string exactly, so the repository sends the saved token
        // without adding another prefix.
        assertEquals("Bearer user-token", requests.single().header("Authorization"))
        assertEquals("GET", requests.single().method)
        assertEquals("https://img.test/me.png", profile.profilePictureUrl)
        assertEquals("1990-04-01", profile.dob)
        // With lastName null and screenName "ann" in the body, the readable name comes out as the
        // first name alone.
        assertEquals("Ann", profile.getReadableName())
        // Keys the body leaves out read as null.
        assertNull(profile.postcode)
    }

    @Test
    fun updateUserPatchesTheEntityFieldsWithTheLanguage() = runBlocking {
        signIn()

        // "cy" is the language sent alongside the entity's fields.
        repository.updateUser(Entity, "cy")

        val request = requests.single()
        assertEquals("PATCH", request.method)
        // The request body is copied into an okio Buffer and parsed as JSON, so fields are checked
        // by name and their order does not matter.
        val body = JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
        assertEquals("Ann", body.getString("firstName"))
        // The entity's getters appear under JSON names such as birthDate and profilePicture.
        assertEquals("1990-04-01", body.getString("birthDate"))
        assertEquals("https://img.test/me.png", body.getString("profilePicture"))
        assertEquals("cy", body.getString("language"))
    }

    /**
     * A fixed entity with only first name, screen name, birth date, country and picture set; every
     * other getter returns null.
     */
    private object Entity : ProfileEntity() {
        override fun getFirstName() = "Ann"
        override fun getOtherNames(): String? = null
        override fun getLastName(): String? = null
        override fun getScreenName() = "ann"
        override fun getBirthDate() = "1990-04-01"
        override fun getGender(): String? = null
        override fun getAddress1(): String? = null
        override fun getAddress2(): String? = null
        override fun getTown(): String? = null
        override fun getRegion(): String? = null
        override fun getCountry() = "GB"
        override fun getPostcode(): String? = null
        override fun getContactNumber(): String? = null
        override fun getProfilePicture() = "https://img.test/me.png"
    }

    /**
     * A success envelope whose data leaves out postcode and many other keys. It is also the reply
     * to the PATCH, whose response the test ignores.
     */
    private companion object {
        const val PROFILE_BODY = """{"status":"success","data":{"id":7,"email":"ann@example.com","firstName":"Ann",
            "lastName":null,"screenName":"ann","profilePicture":"https://img.test/me.png","birthDate":"1990-04-01",
            "enabled":true}}"""
    }
}
