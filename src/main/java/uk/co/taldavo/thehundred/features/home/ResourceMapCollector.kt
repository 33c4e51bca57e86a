/*
 * Runs the transform and emits its result once to the given collector, wrapped in a SUCCESS
 * Resource; if the transform throws, nothing is emitted.
 */
package uk.co.taldavo.thehundred.features.home

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector

class ResourceMapCollector<R>(
    private val transform: suspend () -> R,
) : suspend (FlowCollector<Resource<R>>) -> Unit {
    override suspend fun invoke(upstream: FlowCollector<Resource<R>>) {
        upstream.emit(Resource(Status.SUCCESS, transform(), null))
    }
}
