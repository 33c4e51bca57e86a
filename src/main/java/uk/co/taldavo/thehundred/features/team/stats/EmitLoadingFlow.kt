/*
 * Emits a single LOADING resource that carries the given payload and a null third argument to the
 * supplied flow collector, suspending until the collector accepts it.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingFlow(private val payload: Any?) {
    suspend operator fun invoke(_this: FlowCollector<Resource<Any?>>) {
        val resource = com.cysanix.network2.core.resource.Resource(
            ResourceStatus.LOADING,
            payload,
            null
        )
        _this.emit(resource)
    }
}
