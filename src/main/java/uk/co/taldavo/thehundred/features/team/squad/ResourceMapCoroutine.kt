/*
 * Runs the suspend block and emits its result as a success resource; if the block throws, nothing
 * is emitted.
 */
package uk.co.taldavo.thehundred.features.team.squad

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend infix fun <T> FlowCollector<Resource<T>>.emitMapped(
    function: suspend () -> T
) {
    val squadList = function.invoke()
    emit(Resource.success(squadList))
}
