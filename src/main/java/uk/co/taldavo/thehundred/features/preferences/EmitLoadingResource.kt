/*
 * Wraps a fixed data value in a loading-status Resource with no message and emits it to the given
 * flow collector.
 */
package uk.co.taldavo.thehundred.features.preferences

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector

internal class EmitLoadingResource(
    private val data: Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(Status.LOADING, data, null))
    }
}
