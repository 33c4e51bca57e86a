/*
 * Looks up media linked to a source system id, first in the local database and then, through
 * LinkedMediaResultHandler, from the remote service when the local lookup fails or comes back
 * empty. Both lookups subscribe on subscribeScheduler and deliver on observeScheduler. Each lookup
 * ties its subscription to an optional Lifecycle, so the subscription is disposed on destroy.
 */
package com.cysanix.media.core.data

import androidx.lifecycle.Lifecycle
import com.cysanix.media.core.MediaCore
import com.cysanix.media.core.data.api.BridgeMediaService
import com.cysanix.media.core.data.database.BridgeMediaDao
import com.cysanix.media.core.domain.MediaMarker
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.internal.Ref

internal class BridgeMediaRepositoryRx(
  private val bridgeMediaDao: BridgeMediaDao, private val bridgeMediaService: BridgeMediaService,
  private val subscribeScheduler: Scheduler, private val observeScheduler: Scheduler
) : MediaMarker {

  /**
   * get the stored media by the linked ID; a failed or empty lookup asks the service instead (see
   * [LinkedMediaResultHandler]), so the callback gets a [MediaCollection] of stored media, or what
   * [getRemoteLinkedIdMedia] gives
   */
  fun getLinkedIdMedia(
    lifecycle: Lifecycle?, sourceSystem: String, sourceSystemId: String,
    mediaCallback: (Any?) -> Unit
  ) {
    // The holder goes to the lifecycle observer before the subscription exists and is filled in
    // afterwards, so a destroy before assignment finds null and disposes nothing.
    val disposable = Ref.ObjectRef<Disposable?>()
    lifecycle?.addObserver(LinkedIdDisposer(disposable))
    disposable.element = bridgeMediaDao.getLinkedIdMedia(sourceSystem, sourceSystemId)
      .subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeBy(
        onError = LinkedMediaResultHandler(this, lifecycle, sourceSystemId, mediaCallback, 0),
        onSuccess = LinkedMediaResultHandler(this, lifecycle, sourceSystemId, mediaCallback, 1)
      )
  }

  /**
   * get the media by the linked ID
   */
  fun getRemoteLinkedIdMedia(
    lifecycle: Lifecycle?, sourceSystem: String, sourceSystemId: String,
    mediaCallback: (Any?) -> Unit
  ) {
    val disposable = Ref.ObjectRef<Disposable?>()
    lifecycle?.addObserver(RemoteLinkedIdDisposer(disposable))
    disposable.element = bridgeMediaService.getLinkedMedia(
      MediaCore.clientId,
      sourceSystem,
      sourceSystemId
    )
      .map { it.data.orEmpty() }
      .subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeBy(
        onError = { mediaCallback(it) },
        onSuccess = { mediaCallback(it) }
      )
  }
}
