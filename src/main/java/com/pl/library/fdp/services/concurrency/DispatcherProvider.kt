/*
 * Gives coroutine dispatchers by role. The shared scope in SharedServicesModule runs on io().
 */
package com.pl.library.fdp.services.concurrency

import kotlinx.coroutines.CoroutineDispatcher

internal interface DispatcherProvider {

    fun unconfined(): CoroutineDispatcher

    fun default(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun io(): CoroutineDispatcher
}
