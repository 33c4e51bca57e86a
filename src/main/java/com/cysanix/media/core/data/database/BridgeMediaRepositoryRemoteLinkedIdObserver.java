/*
 * Lifecycle observer that BridgeMediaRepository.getRemoteLinkedIdMedia registers before starting
 * its request, sharing a Ref.ObjectRef with that method.
 */
package com.cysanix.media.core.data.database;

import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Ref;

public final class BridgeMediaRepositoryRemoteLinkedIdObserver implements LifecycleObserver {

    /**
     * The element stays null until getRemoteLinkedIdMedia stores its subscription, so it is read
     * only when the event fires.
     */
    public final Ref.ObjectRef disposableRef;

    public BridgeMediaRepositoryRemoteLinkedIdObserver(Ref.ObjectRef disposableRef) {
        this.disposableRef = disposableRef;
    }

    // Disposes the pending request when the lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Disposable disposable = (Disposable) this.disposableRef.element;
        if(disposable != null) {
            disposable.dispose();
        }
    }
}
