/*
 * Flips the selection of one point type in the view model's state and leaves the other fields as
 * they are.
 */
package uk.co.taldavo.thehundred.features.maps

import com.fasterxml.jackson.annotation.g1
import kotlinx.coroutines.flow.update

internal class MapPointUpdater(
    private val viewModel: MapViewModel,
    private val point: SelectableMapPointTypeItem
) {

    fun update() {
        // update reruns this lambda if the state changed concurrently. The predicate is true only
        // for entries equal to the captured point, isSelected included.
        viewModel.state.update { state ->
            state.copy(
                mapPointTypes = g1.p0(
                    point.copy(isSelected = !point.isSelected),
                    state.mapPointTypes,
                    { it: SelectableMapPointTypeItem -> it == point }
                )
            )
        }
    }
}
