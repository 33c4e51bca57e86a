/*
 * Emits the mapper's result as a success resource; an exception from the mapper is thrown out of
 * this call.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T>>.mapResourceFlow(mapper: suspend () -> T) {
    emit(Resource.success(mapper()))
}
