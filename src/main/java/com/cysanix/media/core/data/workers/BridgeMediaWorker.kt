/*
 * Runs a background job that loads every system id info row from the media database and reports
 * success.
 */
package com.cysanix.media.core.data.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.cysanix.media.core.MediaCore
import io.reactivex.Single

class BridgeMediaWorker(
  appContext: Context,
  workerParameters: WorkerParameters
) : RxWorker(appContext, workerParameters) {
  /**
   * Success comes only after the query emits; a query error ends the work as failed.
   */
  override fun createWork(): Single<Result> = MediaCore.getMediaDatabase()
    .systemIdInfoDao()
    .getAll()
    .map { topicList -> topicList.toSet() }
    .map { Result.success() }
}
