/*
 * Emits a LOADING resource that carries the given data, which may be null, and null in its last
 * field.
 */
package uk.co.taldavo.thehundred.features.team.squad

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

suspend infix fun <T> FlowCollector<Resource<T>>.emitLoading(
    resource: T?
) {
    emit(Resource(ResourceStatus.LOADING, resource, null))
}
