/*
 * Bundles a widget's text with its enabled flag and style as one Serializable value.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetText(
    val data: String,
    val enabled: Boolean,
    val style: WidgetStyle
) : Serializable
