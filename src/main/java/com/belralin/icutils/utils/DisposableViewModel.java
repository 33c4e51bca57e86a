package com.belralin.icutils.utils;

import androidx.lifecycle.y0;

/**
 * View model that owns one disposable container for its subscriptions.
 */
public class DisposableViewModel extends y0 {
    public final io.reactivex.disposables.a disposables = new io.reactivex.disposables.a(0);

    // Disposes everything currently held while leaving the container usable.
    @Override
    public final void b() {
        io.reactivex.disposables.a disposables = this.disposables;
        // Checking outside the lock skips synchronisation when the container is already disposed.
        // The check is repeated inside because another thread may dispose it in between.
        if (!disposables.c_2) {
            io.reactivex.internal.util.f resources;
            synchronized (disposables) {
                if (disposables.c_2) {
                    return;
                }
                resources = (io.reactivex.internal.util.f) disposables.d_2;
                // The held set is detached under the lock and disposed outside it, so dispose
                // callbacks never run while the lock is held.
                disposables.d_2 = null;
            }
            io.reactivex.disposables.a.c(resources);
        }
    }
}
