/*
 * Registers and unregisters androidx lifecycle observers.
 */
package com.pl.library.fdp.services.lifecycle

import androidx.lifecycle.LifecycleObserver as x

interface LifecycleService {

    fun registerLifecycleObserver(observer: x)

    fun unregisterLifecycleObserver(observer: x)
}
