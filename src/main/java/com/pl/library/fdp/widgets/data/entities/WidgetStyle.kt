/*
 * Serializable style of a color string, font size and background color string.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetStyle(
    val color: String,
    val fontSize: Float,
    val backgroundColor: String
) : Serializable
