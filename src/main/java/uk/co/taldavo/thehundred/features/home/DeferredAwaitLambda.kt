/*
 * Adapts a Deferred into a suspend lambda that awaits its value.
 */
package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.Deferred

class DeferredAwaitLambda<T>(private val deferred: Deferred<T>) : suspend () -> T {
    override suspend operator fun invoke(): T = deferred.await()
}
