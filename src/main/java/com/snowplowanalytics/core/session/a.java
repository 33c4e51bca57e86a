/*
 * Runnable that adds a ProcessObserver to the process lifecycle and writes the outcome into
 * ProcessObserver's shared static initializationState: 3 on success, 1 if the lifecycle class is
 * missing.
 */
package com.snowplowanalytics.core.session;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.snowplowanalytics.core.tracker.Logger;

/**
 * Registers a {@link ProcessObserver} with the process lifecycle, recording whether that succeeded.
 */
public final class a implements Runnable {
    @Override
    public final void run() {
        try {
            ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            processLifecycleOwner.getLifecycle().addObserver(new ProcessObserver());
            ProcessObserver.initializationState = 3;
        } catch (NoClassDefFoundError e) {
            ProcessObserver.initializationState = 1;
            Logger.e("ProcessObserver", "Class 'ProcessLifecycleOwner' not found. The tracker can't track lifecycle events.");
        }
    }
}
