/*
 * Disposes the local linked-media subscription when the observed lifecycle is destroyed. It reads
 * the shared holder at that moment, so a holder that was never assigned is skipped.
 */
package com.cysanix.media.core.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class LinkedIdDisposer(
  private val disposableRef: Ref.ObjectRef<Disposable?>
) : LifecycleObserver {
  @Suppress("unused")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    disposableRef.element?.dispose()
  }
}
