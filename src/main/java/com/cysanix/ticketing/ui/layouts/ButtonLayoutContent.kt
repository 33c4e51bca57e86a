/*
 * Saves every argument of a ticket-share-info button call so the call can be rerun through the
 * (Composer, Int) -> Unit shape. Each run ignores the incoming changed value and picks one of two
 * renderers by variant.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import com.cysanix.ticketing.ui.theme.Theme
import uk.co.taldavo.thehundred.ui.layouts.TicketsShareInfoStyle

private class ButtonLayoutContent(
    private val theme: Theme,
    private val modifier: Modifier,
    private val entity: TicketShareInfoItem,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val extra: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Variant 0 needs extra to be a TicketShareInfoStyle and any other value needs a
        // TicketsShareInfoStyle, so a null or mismatched extra throws at the cast.
        when (variant) {
            0 -> androidx.compose.foundation.text.g1.l(theme, modifier, entity, enabled, loading, onClick, extra as TicketShareInfoStyle, composer, changedFlags or 0x1, defaultFlags)
            else -> com.fasterxml.jackson.annotation.g1.g(theme, modifier, entity, enabled, loading, onClick, extra as TicketsShareInfoStyle, composer, changedFlags or 0x1, defaultFlags)
        }
    }

}
