/*
 * Emits one LOADING resource into a flow collector, carrying the given payload (which may be null)
 * and no error.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateEmitter<T>(
    private val payload: T?,
) {
    suspend fun emitTo(collector: FlowCollector<Resource<T>>) {
        collector.emit(Resource(Status.LOADING, payload, null))
    }
}
