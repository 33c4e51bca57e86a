package com.snowplowanalytics.core.session;

import androidx.compose.ui.text.input.j;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Registers a {@link ProcessObserver} with the process lifecycle, recording whether that succeeded.
 */
public final class a implements Runnable {
    @Override
    public final void run() {
        try {
            ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.p;
            processLifecycleOwner.i.a(new ProcessObserver(0));
            // Set only after addObserver returns, so 3 marks a completed registration.
            ProcessObserver.c = 3;
        } catch (NoClassDefFoundError e) {
            ProcessObserver.c = 1;
            j.D("ProcessObserver", "Class 'ProcessLifecycleOwner' not found. The tracker can't track lifecycle events.");
        }
    }
}
