package uk.co.taldavo.thehundred.features.tables

import com.cysanix.network2.core.resource.Resource
import coil.a
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block once and emits its result, passed through a.r, to this collector.
 */
suspend fun FlowCollector<Resource<Any?>>.ResourceMappingCollector(
    block: suspend () -> Any?
) {
    emit(a.r(block()))
}
