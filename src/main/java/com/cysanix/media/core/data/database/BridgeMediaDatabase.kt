package com.cysanix.media.core.data.database

import androidx.room.RoomDatabase

/**
 * The DAO is exposed through children(); Room generates the implementation.
 */
internal abstract class BridgeMediaDatabase : RoomDatabase() {
  abstract fun children(): BridgeMediaDao

}
