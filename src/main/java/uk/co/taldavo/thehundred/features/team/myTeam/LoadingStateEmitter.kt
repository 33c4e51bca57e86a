/*
 * A cold Flow that emits exactly one loading Resource, carrying previousData and null as its third
 * field, each time it is collected.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that emits a loading [Resource] carrying [previousData].
 */
class LoadingStateEmitter<T>(
    val previousData: T
) : Flow<Resource<T>> {
    /**
     * Nothing is cached, so each new collector gets its own loading emission.
     */
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        collector.emit(Resource(Status.LOADING, previousData, null))
    }
}
