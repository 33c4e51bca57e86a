package com.cysanix.bridge.ui.compose.blocks

import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.models.UiEvent

/**
 * Dispatches the captured event; variant 1 only when the event is present.
 */
class ContentItemClickAction(
    val event: UiEvent?,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // Dispatches even when the event is null.
            0 -> EventDispatcher.dispatch(event)
            // Variant 1 does nothing for a null event.
            1 -> if (event != null) {
                EventDispatcher.dispatch(event)
            }
            else -> EventDispatcher.dispatch(event)
        }
    }
}
