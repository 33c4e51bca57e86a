/*
 * Cold flow: each collection emits LOADING, runs fetch once, then emits SUCCESS or ERROR.
 */
package com.cysanix.network2.core.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * One fetch as resources: LOADING carrying [existingData] (so a reload keeps showing what it had),
 * then SUCCESS with what [fetch] returns, or ERROR carrying [existingData] and what it threw.
 */
fun <T> resourceFlow(fetch: suspend () -> T, existingData: Any? = null): Flow<Resource<T>> = flow {
    emit(Resource(Status.LOADING, existingData as T?, null))
    // If fetch throws, SUCCESS is skipped and catch emits ERROR instead; exceptions thrown
    // downstream are not caught.
    emit(Resource.success(fetch()))
}.catch { emit(Resource(Status.ERROR, existingData as T?, it)) }
