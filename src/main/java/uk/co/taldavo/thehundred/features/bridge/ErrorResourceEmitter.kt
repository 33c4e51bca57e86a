/*
 * Emits one ERROR-status Resource that pairs a throwable with an optional payload into the
 * receiving flow.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * The payload may be null and is passed through unchanged, and the call suspends while emit runs.
 */
internal suspend fun <T> FlowCollector<Resource<T>>.ErrorResourceEmitter(
    error: Throwable,
    payload: T?,
) =
    emit(Resource(Status.ERROR, payload, error))
