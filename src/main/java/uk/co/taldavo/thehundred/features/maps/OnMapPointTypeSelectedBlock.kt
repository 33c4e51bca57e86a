package uk.co.taldavo.thehundred.features.maps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that MapViewModel.onMapPointTypeSelected launches: flips the selection of
 * [item] in the view state (MapPointUpdater). [completion] is the compiled form's continuation
 * slot, null when the block is first built.
 */
internal fun OnMapPointTypeSelectedBlock(
    model: MapViewModel,
    item: SelectableMapPointTypeItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { MapPointUpdater(model, item).update() }
