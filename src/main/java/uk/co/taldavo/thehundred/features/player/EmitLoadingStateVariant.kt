/*
 * Sends a single LOADING Resource holding the stored payload and a null third argument into the
 * given FlowCollector, the same as EmitLoadingState.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingStateVariant(private val payload: Any?) {
    suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(ResourceStatus.LOADING, payload, null))
    }
}
