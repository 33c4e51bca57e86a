package com.cysanix.media.core.data.database;

import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.Disposable;

import q0.q.n;
import q0.q.u;

import y0.r.c.v;

/**
 * Registered by getRemoteLinkedIdMedia; it reads the holder only when destroy happens, so it sees
 * the disposable assigned afterwards.
 */
public final class BridgeMediaRepositoryRemoteLinkedIdObserver implements n {

    public final v disposableRef;

    public BridgeMediaRepositoryRemoteLinkedIdObserver(v disposableRef) {
        this.disposableRef = disposableRef;
    }

    // Disposes the pending request when the lifecycle owner is destroyed
    @u(Lifecycle.a.ON_DESTROY)
    public final void onDestroy() {
        // Null when destroy runs before the subscription is stored; in that case there is nothing
        // to cancel.
        Disposable disposable = (Disposable) this.disposableRef.h;
        if(disposable != null) {
            disposable.i();
        }
    }
}
