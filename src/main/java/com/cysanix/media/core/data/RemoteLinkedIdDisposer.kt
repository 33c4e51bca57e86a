/*
 * Disposes the remote linked-media subscription when the observed lifecycle is destroyed; if the
 * holder has not been assigned yet, it is null and nothing is disposed.
 */
package com.cysanix.media.core.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class RemoteLinkedIdDisposer(
  private val disposableRef: Ref.ObjectRef<Disposable?>
) : LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    disposableRef.element?.dispose()
  }
}
