/*
 * Emits exactly one value into the collector it is given, built from b.LOADING, the constructor's
 * data and null, and then returns.
 */
package uk.co.taldavo.thehundred.features.polls

import com.cysanix.network2.core.resource.a
import com.cysanix.network2.core.resource.b
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading resource carrying the given data.
 */
class LoadingEmitter(private val data: Any?) : suspend (FlowCollector<a<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<a<*>>) {
        collector.emit(a(b.LOADING, data, null))
    }
}
