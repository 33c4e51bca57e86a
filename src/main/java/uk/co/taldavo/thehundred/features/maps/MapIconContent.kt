/*
 * Draws one of several composables chosen by variant and passes the modifier through unchanged.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.annotation.g1
import com.fasterxml.jackson.databind.annotation.n

@Composable
internal fun MapIconContent(variant: Int, modifier: Modifier) {
    // Variant 0 shows an error state and 1 shows a loading state. Any value outside 0 to 9,
    // negatives included, falls to the else call.
    when (variant) {
        0 -> ErrorState(modifier)
        1 -> LoadingState(modifier)
        2 -> com.snowplowanalytics.core.emitter.d.g(modifier)
        3 -> com.snowplowanalytics.core.emitter.d.r(modifier)
        4 -> com.snowplowanalytics.core.emitter.d.s(modifier)
        5 -> g1.m(modifier)
        6 -> g1.n(modifier)
        7 -> n.k(modifier)
        8 -> n.l(modifier)
        9 -> g1.d(modifier)
        else -> n.q(modifier)
    }
}
