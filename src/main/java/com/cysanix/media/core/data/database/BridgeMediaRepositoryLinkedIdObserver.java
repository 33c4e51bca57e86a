package com.cysanix.media.core.data.database;

import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.Disposable;

import q0.q.n;
import q0.q.u;

import y0.r.c.v;

/**
 * Lifecycle observer that cancels a request through a shared holder when the owner is destroyed.
 */
public final class BridgeMediaRepositoryLinkedIdObserver implements n {

    public final v disposableRef;

    public BridgeMediaRepositoryLinkedIdObserver(v disposableRef) {
        this.disposableRef = disposableRef;
    }

    // Disposes the pending request when the lifecycle owner is destroyed
    @u(Lifecycle.a.ON_DESTROY)
    public final void onDestroy() {
        // The holder may still be null if destroy comes before subscription finishes; then nothing
        // is disposed.
        Disposable disposable = (Disposable) this.disposableRef.h;
        if(disposable != null) {
            disposable.i();
        }
    }
}
