package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the fetch once per collection and emits its result; an exception from fetch reaches the
 * collector.
 */
class FetchResourceFlow(private val fetch: suspend () -> Any?) {
    suspend operator fun invoke(_this: FlowCollector<Resource<Any?>>) {
        val result = fetch()
        // Wraps the fetched value in a successful resource
        _this.emit(Resource.success(result))
    }
}
