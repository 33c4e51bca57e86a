/*
 * Emits a LOADING Resource that carries the given value and has null as its last field.
 */
package uk.co.taldavo.thehundred.features.tables

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any?>>.LoadingEmitter(loadingValue: Any?) {
    emit(Resource(Status.LOADING, loadingValue, null))
}
