/*
 * Runs the suspending block once and emits its result, even when it is null, to the collector as a
 * successful Resource.
 */
package uk.co.taldavo.thehundred.features.preferences

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MapResourceFlow(
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {
        val data = block()
        val resource =
            Resource.success(data)
        collector.emit(resource)
    }
}
