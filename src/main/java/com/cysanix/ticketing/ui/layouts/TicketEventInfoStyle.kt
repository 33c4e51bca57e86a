package com.cysanix.ticketing.ui.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Immutable style for an event info card; contentPadding, the two format strings and
 * infoLayoutStyle are compared by value, so nested styles built separately still match.
 */
@Immutable
data class TicketEventInfoStyle(
    val cornerRadius: Dp,
    val contentPadding: PaddingValues,
    val backgroundColor: Color,
    val dateFormat: String,
    val timeFormat: String,
    val infoLayoutStyle: InfoLayoutStyle
)
