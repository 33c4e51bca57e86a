/*
 * Holds the colours, text styles and divider settings for a label and value layout; copyText lets
 * Java callers change only the text half.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Immutable style for a label and value layout with a divider. Value equality covers all six
 * fields, so two separately built instances with the same values compare equal.
 */
@Immutable
data class InfoLayoutStyle(
    val textColor: Color,
    val textStyle: TextStyle,
    val labelTextColor: Color,
    val labelTextStyle: TextStyle,
    val dividerColor: Color,
    val dividerSize: Dp
) {
    /**
     * Each Long is turned into a ULong with its bits kept, so passing a Color's packed value gives
     * back the same Color.
     */
    companion object {
        /** copy of the two texts' colours (packed as longs) and styles, for Java callers; the divider stays. */
        @JvmStatic
        fun copyText(style: InfoLayoutStyle, textColor: Long, textStyle: TextStyle, labelTextColor: Long, labelTextStyle: TextStyle) =
            style.copy(textColor = Color(textColor.toULong()), textStyle = textStyle, labelTextColor = Color(labelTextColor.toULong()), labelTextStyle = labelTextStyle)
    }
}
