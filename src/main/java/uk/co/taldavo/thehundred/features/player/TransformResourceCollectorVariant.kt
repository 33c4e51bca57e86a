/*
 * Runs the stored suspending block on every collect call and emits the value it returns, wrapped
 * with Resource.success, to the collector.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class TransformResourceCollectorVariant(private val block: suspend () -> Any?) {
    suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        // An exception from the block skips the emit and propagates to the caller.
        val it = block()
        // wraps the block's result in a Resource
        val successState = Resource.success(it)

        collector.emit(successState)
    }
}
