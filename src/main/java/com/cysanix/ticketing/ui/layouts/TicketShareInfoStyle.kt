/*
 * Groups the look of a ticket share card in one immutable value: corner radii, two paddings,
 * colours, text and checkbox styling, and the nested InfoLayoutStyle.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Equality compares every field by value, so two separately built but equal styles match.
 */
@Immutable
data class TicketShareInfoStyle(
    val cardCornerRadius: Dp,
    val buttonCornerRadius: Dp,
    val contentPadding: PaddingValues,
    val expandedContentPadding: PaddingValues,
    val backgroundColor: Color,
    val textColor: Color,
    val textStyle: TextStyle,
    val checkboxColor: Color,
    val checkboxTickColor: Color,
    val buttonContentColor: Color,
    val buttonBackgroundColor: Color,
    val infoLayoutStyle: InfoLayoutStyle
)
