/*
 * Maps each DispatcherProvider method to the matching kotlinx.coroutines Dispatchers singleton, so
 * code that asks the provider can be given other dispatchers through the interface.
 */
package com.pl.library.fdp.services.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The standard coroutine dispatchers.
 */
internal class DispatcherProviderImpl : DispatcherProvider {

    override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun default(): CoroutineDispatcher = Dispatchers.Default

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
