/*
 * Emits a loading resource with optional data and no error, so collectors can show progress before
 * a result arrives.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T>>.emitLoading(data: T? = null) {
    emit(Resource(ResourceStatus.LOADING, data, null))
}
