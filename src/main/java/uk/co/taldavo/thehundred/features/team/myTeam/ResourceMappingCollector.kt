package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits the result of [transform] wrapped in a [Resource].
 */
class ResourceMappingCollector<T>(
    val transform: (suspend () -> T)
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        // Emits exactly one Resource; if transform throws, nothing is emitted and the exception
        // reaches the collector.
        Resource.success(transform.invoke())
            .also { collector.emit(it) }
    }
}
