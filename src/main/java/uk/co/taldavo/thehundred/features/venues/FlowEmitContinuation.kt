/*
 * Records each value passed in as result, sets the sign bit of label, then emits null to the
 * wrapped collector.
 */
package uk.co.taldavo.thehundred.features.venues

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitContinuation(
    private val collector: FlowCollector<Any?>
) {
    var result: Any? = null
    var label = 0

    suspend operator fun invoke(
        it: Any?
    ): Any? {
        label = label or Int.MIN_VALUE
        result = it
        return collector.emit(null)
    }
}
