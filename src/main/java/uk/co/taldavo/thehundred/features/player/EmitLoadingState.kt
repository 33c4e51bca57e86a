/*
 * Emits one LOADING Resource carrying the constructor payload, with null as its third argument, to
 * the collector given to collect.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingState(private val payload: Any?) {
    suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(ResourceStatus.LOADING, payload, null))
    }
}
