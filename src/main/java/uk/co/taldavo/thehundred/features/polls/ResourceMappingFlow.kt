/*
 * Awaits the transform once, then emits a single a.success of its result; if the transform throws,
 * the exception propagates and nothing is emitted.
 */
package uk.co.taldavo.thehundred.features.polls

import com.cysanix.network2.core.resource.a
import kotlinx.coroutines.flow.FlowCollector

class ResourceMappingFlow(private val transform: suspend () -> Any?) :
    suspend (FlowCollector<a<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<a<*>>) {
        val result = transform()
        // Wrap the result as a successful resource
        collector.emit(a.success(result))
    }
}
