package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.flow.FlowCollector

class ResourceFlowCollector(private val defaultValue: suspend () -> Any?) {
    suspend operator fun invoke(flowCollector: FlowCollector<com.cysanix.network2.core.resource.a<Any?>>) {
        // Emits exactly one value, wrapping the result of the supplied suspend lambda in a
        // SUCCESS resource.
        flowCollector.emit(
            com.cysanix.network2.core.resource.Resource(com.cysanix.network2.core.resource.Status.SUCCESS, defaultValue(), null)
        )
    }
}
