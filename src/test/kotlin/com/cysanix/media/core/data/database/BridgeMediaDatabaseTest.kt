/*
 * Checks the media DAO's SystemIdInfo lookup and delete, and that clearAllTables empties both
 * SystemIdInfo and Media. It uses an in-memory Room database built fresh for each test and closed
 * after it. Rows go in with raw SQL, so only the DAO's reads and deletes are under test.
 */
package com.cysanix.media.core.data.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeMediaDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BridgeMediaDatabase::class.java)
        .allowMainThreadQueries().build()

    @After fun close() = db.close()

    private fun insert(workSpecId: String, systemId: Int) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO SystemIdInfo (work_spec_id, system_id) VALUES (?, ?)", arrayOf(workSpecId, systemId))

    @Test
    fun daoFindsAndDeletesBySpecIdAndClearAllTablesEmptiesTheDatabase() {
        insert("a", 7)
        insert("b", 8)
        val dao = db.mediaDao()

        assertEquals(7, dao.findSystemIdInfo("a")!!.systemId)
        // Deleting by spec id "a" removes only that row, and "b" is still found below.
        dao.deleteSystemIdInfo("a")
        assertNull(dao.findSystemIdInfo("a"))
        assertEquals(8, dao.findSystemIdInfo("b")!!.systemId)
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO Media (id, url, linkedIds, tags) VALUES ('m1', 'https://img.test/1.jpg', '[]', '[]')")
        // clearAllTables also empties Media, a table the DAO calls here never touch.
        db.clearAllTables()
        assertNull(dao.findSystemIdInfo("b"))
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Media").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }
}
