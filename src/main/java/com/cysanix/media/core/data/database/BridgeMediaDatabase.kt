package com.cysanix.media.core.data.database

import androidx.room.RoomDatabase

/**
 * The DAO is exposed through mediaDao(); BridgeMediaDatabase_Impl implements it.
 */
internal abstract class BridgeMediaDatabase : RoomDatabase() {
  abstract fun mediaDao(): BridgeMediaDao

}
