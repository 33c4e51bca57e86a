/*
 * Runs the mapper when the flow is collected and emits its result as one success resource.
 */
package uk.co.taldavo.thehundred.features.news

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.flow

fun <T> mapResource(mapper: suspend () -> T) =
    flow {
        val success = mapper()
        emit(Resource.success(success))
    }
