/*
 * Declares the tag table's queries. Room supplies the bodies of the abstract methods, while
 * replaceTags has a default body built from two of them.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.notification.tags.core.data.models.TAG_TABLE
import kotlinx.coroutines.flow.Flow

/**
 * The stored tags, one row per tag name.
 */
@Dao
interface TagsDao {
    /**
     * Emits the stored tags now and again after every change to the table.
     */
    @Query("SELECT * FROM $TAG_TABLE")
    fun getTags(): Flow<List<DeviceTag>>

    /**
     * A tag whose name is already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTags(tags: List<DeviceTag>)

    /**
     * Removes every row, with no condition.
     */
    @Query("DELETE FROM $TAG_TABLE")
    suspend fun deleteTags()

    /**
     * Leaves exactly the given tags stored, in one transaction.
     */
    @Transaction
    suspend fun replaceTags(tags: List<DeviceTag>) {
        // The order matters: saving first and deleting after would leave the table empty.
        deleteTags()
        saveTags(tags)
    }
}
