/*
 * Adds and removes observers on ProcessLifecycleOwner's one process-wide lifecycle; an observer
 * added after start is first walked through the events it missed, up to the current state.
 */
package com.pl.library.fdp.services.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Observes the whole app's lifecycle (foreground and background), not one activity's. Must be
 * called on the main thread.
 */
internal class LifecycleServiceImpl : LifecycleService {

    override fun registerLifecycleObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun unregisterLifecycleObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}
