/*
 * Sends one LOADING resource to the given flow collector, holding the stored payload as its data
 * and null as its third argument, and suspends while the value is emitted.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingState(private val payload: Any?) {
    suspend operator fun invoke(_this: FlowCollector<Resource<Any?>>) {
        val resource = com.cysanix.network2.core.resource.Resource(
            ResourceStatus.LOADING,
            payload,
            null
        )
        _this.emit(resource)
    }
}
