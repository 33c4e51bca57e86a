/*
 * Lifecycle observer bound to a Ref.ObjectRef whose element is expected to be a Disposable or
 * null.
 */
package com.cysanix.media.core.data.database;

import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Ref;

public final class BridgeMediaRepositoryLinkedIdObserver implements LifecycleObserver {

    /**
     * The Ref is shared with its creator, who may fill the element after this observer is
     * registered, so the element is read only when the event fires.
     */
    public final Ref.ObjectRef disposableRef;

    public BridgeMediaRepositoryLinkedIdObserver(Ref.ObjectRef disposableRef) {
        this.disposableRef = disposableRef;
    }

    // Disposes the pending request when the lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // A null element is skipped; any other non-Disposable value would fail the cast.
        Disposable disposable = (Disposable) this.disposableRef.element;
        if(disposable != null) {
            disposable.dispose();
        }
    }
}
