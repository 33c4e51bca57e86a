package com.pl.library.fdp.services.lifecycle

import androidx.lifecycle.x

/**
 * Registers and removes observers of lifecycle events.
 */
internal interface LifecycleService {

    fun registerLifecycleObserver(observer: x)

    fun unregisterLifecycleObserver(observer: x)
}
