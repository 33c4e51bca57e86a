/*
 * Logs every uncaught coroutine failure it is handed through Timber at error level.
 */
package com.cysanix.network2.android

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Added to the context of the coroutines that load data, so that a failed network call is logged
 * instead of ending the app. The compiled code names it under several names; the aliases below
 * are those names.
 */
object CommonCoroutineExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Nothing is rethrown, so the failure ends at this log entry.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

/**
 * All three aliases name this same object, so a context built with any of them gets the same
 * handler.
 */
typealias NetworkExceptionHandler = CommonCoroutineExceptionHandler
typealias NetworkErrorHandler = CommonCoroutineExceptionHandler
typealias NetworkCoroutineContext = CommonCoroutineExceptionHandler
