package com.cysanix.media.core.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.work.impl.model.SystemIdInfo
import io.reactivex.Single

@Dao
interface BridgeMediaDao {

  /**
   * These queries read and delete rows in the SystemIdInfo table, keyed by work spec id.
   */
  @Query("SELECT * FROM SystemIdInfo WHERE work_spec_id=:workSpecId")
  fun findSystemIdInfo(workSpecId: String?): SystemIdInfo?

  @Query("DELETE FROM SystemIdInfo WHERE work_spec_id=:workSpecId")
  fun deleteSystemIdInfo(workSpecId: String?)

  /**
   * The stored media linked to [sourceSystemId] in [sourceSystem]. The linked ids are kept as a
   * JSON list of sourced ids, so the query only narrows the rows to those naming the id and each
   * row's list is then checked for the exact pair.
   */
  @Query("SELECT * FROM Media WHERE instr(linkedIds, :sourceSystemId) > 0")
  fun getLinkedIdMedia(sourceSystem: String, sourceSystemId: String): Single<List<MediaEntity>>
}
