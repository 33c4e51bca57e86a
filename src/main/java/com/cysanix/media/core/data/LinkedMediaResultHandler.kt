/*
 * Receives the outcome of the local linked-media lookup. It either answers the caller from the
 * stored items or falls back to the remote lookup, passing on the same lifecycle, id and callback.
 */
package com.cysanix.media.core.data

import androidx.lifecycle.Lifecycle
import com.cysanix.media.core.data.api.ApiBridgeMediaItem

// mode 0 handles a failed lookup, any other mode handles a lookup result
internal class LinkedMediaResultHandler(
  private val repository: BridgeMediaRepositoryRx,
  private val lifecycle: Lifecycle?,
  private val sourceSystemId: String,
  private val mediaCallback: (Any?) -> Unit,
  private val mode: Int,
) : (Any?) -> Unit {
  /**
   * Every remote fallback from here queries this fixed source system, not the one the local lookup
   * was called with.
   */
  private val sourceSystem = "CRICVIZ_CRICKET_PLAYER"
  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        p1 as Throwable
        repository.getRemoteLinkedIdMedia(
          lifecycle,
          sourceSystem,
          sourceSystemId,
          mediaCallback
        )
      }
      else -> {
        val items = p1 as List<ApiBridgeMediaItem>
        // An empty stored result is handled like a failure and triggers the remote lookup.
        if (items.isEmpty()) {
          repository.getRemoteLinkedIdMedia(
            lifecycle,
            sourceSystem,
            sourceSystemId,
            mediaCallback
          )
        } else {
          mediaCallback.invoke(MediaCollection(items, 2))
        }
      }
    }
  }
}
