/*
 * Builds a flow that, when collected, emits a single LOADING resource made from the optional input
 * and a null third argument.
 */
package uk.co.taldavo.thehundred.features.news

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.flow.flow

fun <T> loadingState(input: T? = null) = flow {
    emit(
        Resource(
            ResourceStatus.LOADING,
            input,
            null
        )
    )
}
