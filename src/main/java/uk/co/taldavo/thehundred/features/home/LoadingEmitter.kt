/*
 * Emits a LOADING Resource into a flow collector, carrying the given data and null as its third
 * argument.
 */
package uk.co.taldavo.thehundred.features.home

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter(private val data: Any?) {
    suspend fun emit(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(
            ResourceStatus.LOADING,
            data,
            null
        ))
    }
}
