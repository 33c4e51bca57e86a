package com.cysanix.ticketing.ui.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Immutable style for one ticket event row. It holds the card, divider, text, transfer info and
 * two button colour sets, plus the nested InfoLayoutStyle; expiredAlpha dims expired events.
 */
@Immutable
data class TicketEventStyle(
    val cornerRadius: Dp,
    val contentPadding: PaddingValues,
    val backgroundColor: Color,
    val dateFormat: String,
    val timeFormat: String,
    val dividerColor: Color,
    val dividerSize: Dp,
    val textStyle: TextStyle,
    val textColor: Color,
    val transferInfoTextStyle: TextStyle,
    val transferInfoTextColor: Color,
    val buttonCornerRadius: Dp,
    val buttonContentColor: Color,
    val buttonBackgroundColor: Color,
    val openTicketButtonContentColor: Color,
    val openTicketButtonBackgroundColor: Color,
    val infoLayoutStyle: InfoLayoutStyle,
    val expiredAlpha: Float
)
