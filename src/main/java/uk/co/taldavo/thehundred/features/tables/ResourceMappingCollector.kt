package uk.co.taldavo.thehundred.features.tables

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block once and emits its result, wrapped as a successful Resource, to this collector.
 */
suspend fun FlowCollector<Resource<Any?>>.ResourceMappingCollector(
    block: suspend () -> Any?
) {
    emit(Resource.success(block()))
}
