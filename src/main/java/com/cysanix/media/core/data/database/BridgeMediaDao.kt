package com.cysanix.media.core.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.work.impl.model.SystemIdInfo

@Dao
interface BridgeMediaDao {

  /**
   * These queries read and delete rows in the SystemIdInfo table, keyed by work spec id.
   */
  @Query("SELECT * FROM SystemIdInfo WHERE work_spec_id=:workSpecId")
  fun findSystemIdInfo(workSpecId: String?): SystemIdInfo?

  @Query("DELETE FROM SystemIdInfo WHERE work_spec_id=:workSpecId")
  fun deleteSystemIdInfo(workSpecId: String?)
}
