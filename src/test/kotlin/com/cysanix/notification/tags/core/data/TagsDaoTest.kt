/*
 * Tests the tags DAO on an in-memory Room database: `saveTags` upserts by tag name and keeps
 * boolean or string values and their expiry, while `replaceTags` leaves exactly the given list.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.Room
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagsDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TagsDatabase::class.java).build()
    private val dao = db.tagDao()

    @After
    fun close() = db.close()

    @Test
    fun savingATagNameAgainReplacesItAndValuesKeepTheirKind() = runBlocking {
        // Stores a tag with a string value and an expiry, so the mix of value kinds can be checked
        // when read back.
        dao.saveTags(listOf(DeviceTag("wicketAlert", true), DeviceTag("favouriteTeam", "42", "2030-01-01T00:00:00.000Z")))
        // Saving wicketAlert again with false overwrites the row, while favouriteTeam is left
        // untouched.
        dao.saveTags(listOf(DeviceTag("wicketAlert", false)))

        assertEquals(
            setOf(DeviceTag("wicketAlert", false), DeviceTag("favouriteTeam", "42", "2030-01-01T00:00:00.000Z")),
            dao.getTags().first().toSet()
        )
    }

    @Test
    fun replacingLeavesExactlyTheGivenTags() = runBlocking {
        dao.saveTags(listOf(DeviceTag("tossAlert", true), DeviceTag("resultAlert", true)))
        // tossAlert is absent from the new list and so is deleted, resultAlert is overwritten and
        // teamNews is added.
        dao.replaceTags(listOf(DeviceTag("resultAlert", false), DeviceTag("teamNews", true)))

        assertEquals(setOf(DeviceTag("resultAlert", false), DeviceTag("teamNews", true)), dao.getTags().first().toSet())
    }
}
