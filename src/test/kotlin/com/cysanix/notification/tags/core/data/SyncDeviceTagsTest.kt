/*
 * Tests `TagsDataSource.syncDeviceTags` against an in-memory Room database and a fake API that
 * records calls. The device-created flag in shared preferences decides between register and
 * update. Tags are saved to the DAO only after the server call returns, and a server-side sync
 * replaces the stored tags outright.
 */
package com.cysanix.notification.tags.core.data

import android.content.Context
import androidx.room.Room
import com.cysanix.notification.tags.core.data.models.ApiTag
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncDeviceTagsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, TagsDatabase::class.java).build()
    private val prefs = app.getSharedPreferences("tags-test", Context.MODE_PRIVATE)
    private val api = FakeApi()
    /**
     * "device-1" is the device id that every request built here must carry.
     */
    private val source = TagsDataSource(prefs, api, db.tagDao(), "client", "device-1")

    @After
    fun close() = db.close()

    /**
     * Both coordinates are set by default, and a test passes null for one of them to drop the
     * location.
     */
    private fun sync(tags: List<DeviceTag>?, fromServer: Boolean = false, longitude: Double? = -0.1, latitude: Double? = 51.5) =
        runBlocking {
            source.syncDeviceTags("Bearer t", "1.0", "35", 2, 60, "EN", longitude, latitude, null, null, tags, fromServer)
        }

    /**
     * Compares as a set because the DAO's row order is not part of what is checked.
     */
    private fun stored() = runBlocking { db.tagDao().getTags().first().toSet() }

    @Test
    fun firstSyncRegistersLaterOnesUpdateAndTheTagsAreStored() {
        sync(listOf(DeviceTag("wicketAlert", true)))
        sync(listOf(DeviceTag("tossAlert", true)), latitude = null)

        // The first sync registers, which sets the created flag, so the second sync goes straight
        // to update.
        assertEquals(listOf("register", "update"), api.calls)
        assertEquals("Bearer t", api.auth)
        // Location goes only with both coordinates.
        assertEquals(listOf(51.5, -0.1), api.requests[0].location)
        assertNull(api.requests[1].location)
        assertEquals("device-1", api.requests[0].deviceId)
        assertEquals(setOf(DeviceTag("wicketAlert", true), DeviceTag("tossAlert", true)), stored())
    }

    @Test
    fun registrationNotFoundFallsBackToAnUpdateAndOtherErrorsStopTheSync() {
        // A 404 from register makes the sync fall back to update, and the created flag stays
        // false.
        api.registerCode = 404
        sync(listOf(DeviceTag("wicketAlert", true)))
        assertEquals(listOf("register", "update"), api.calls)
        assertFalse(prefs.getBoolean("NOTIFICATION_TAGS_IS_DEVICE_CREATED", false))

        api.registerCode = 500
        // A 500 from register throws HttpException out of the sync, and tossAlert is never stored.
        val failure = runCatching { sync(listOf(DeviceTag("tossAlert", true))) }.exceptionOrNull()
        assertTrue(failure is HttpException)
        assertEquals(setOf(DeviceTag("wicketAlert", true)), stored())
    }

    @Test
    fun syncingFromTheServerReplacesStoredTagsAndNoTagsLeaveThemAlone() {
        sync(listOf(DeviceTag("wicketAlert", true), DeviceTag("tossAlert", true)))
        api.serverTags = listOf(ApiTag("tossAlert", false, null), ApiTag("teamNews", true, null))

        // With `fromServer` set, the server's list replaces the stored tags: wicketAlert is
        // removed and tossAlert's value becomes false.
        sync(null, fromServer = true)
        assertEquals(setOf(DeviceTag("tossAlert", false), DeviceTag("teamNews", true)), stored())

        // A null tag list leaves the stored tags as they are.
        sync(null)
        assertEquals(setOf(DeviceTag("tossAlert", false), DeviceTag("teamNews", true)), stored())
    }

    private class FakeApi : DeviceTagsApi {
        val calls = mutableListOf<String>()
        val requests = mutableListOf<ApiUpsertDeviceRequest>()
        var auth: String? = null
        var registerCode = 201
        var serverTags = emptyList<ApiTag>()

        override suspend fun getDeviceTags(clientId: String, deviceId: String): ApiTagsResponse<List<ApiTag>> =
            ApiTagsResponse(serverTags)

        override suspend fun registerDevice(clientId: String, request: ApiUpsertDeviceRequest): Response<Unit> {
            calls += "register"
            requests += request
            // `Response.error` accepts only codes of 400 and above, so the fake sends anything
            // below 300 as a success.
            return if (registerCode < 300) Response.success(registerCode, Unit) else Response.error(registerCode, "".toResponseBody())
        }

        /**
         * This update always succeeds, and it keeps the last auth token it received for the tests
         * to check.
         */
        override suspend fun updateDevice(clientId: String, deviceId: String, authToken: String?, request: ApiUpsertDeviceRequest) {
            calls += "update"
            requests += request
            auth = authToken
        }
    }
}
