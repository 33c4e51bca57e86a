/*
 * Holds map state and three callbacks so MapContent can be recomposed with them. It always passes
 * its stored flags with the lowest bit set, ignores the incoming flags and never keeps the
 * variant.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.runtime.Composer

class ComposableWrapper(
    private val mapState: MapState,
    private val onToggle: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val changed: Int,
    variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        MapContent(mapState, onToggle, onClose, onSelect, composer, changed or 1)
    }

}
