/*
 * Stores a ticket event's modifier, theme, entity, style and two callbacks, and passes them on
 * each invoke, with the given composer, to d.i.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.ticketing.ui.entities.TicketEventItem
import com.cysanix.ticketing.ui.theme.Theme

private class TicketLayoutContent2(
    private val modifier: Modifier,
    private val theme: Theme,
    private val entity: TicketEventItem,
    private val state: TicketEventStyle,
    private val onAction: () -> Unit,
    private val onChange: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags get bit 0x1 set before the call.
        okhttp3.internal.platform.d.i(modifier, theme, entity, state, onAction, onChange, composer, changedFlags or 0x1, defaultFlags)
    }

}
