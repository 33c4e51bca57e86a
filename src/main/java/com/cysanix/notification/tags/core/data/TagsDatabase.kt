/*
 * Room database whose tagDao accessor supplies the TagsDao for tag storage.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.RoomDatabase

abstract class TagsDatabase : RoomDatabase() {
    abstract fun tagDao(): TagsDao
}
