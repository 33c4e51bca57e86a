/*
 * Each call to collect runs the suspending block once and emits its result to the collector as a
 * success Resource.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class TransformResourceCollector(private val block: suspend () -> Any?) {
    suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        // If the block throws, nothing is emitted and the exception leaves collect.
        val it = block()
        // wraps the block's result in a Resource
        val successState = Resource.success(it)

        collector.emit(successState)
    }
}
