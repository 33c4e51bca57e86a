package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs [block] and emits its result wrapped as a successful [Resource]. */
fun <T> resourceFlow(block: suspend () -> T): Flow<Resource<T>> = flow {
    // Emits exactly one success value. An exception from block is thrown to the collector; no
    // error or loading resource is emitted.
    emit(Resource.success(block()))
}
