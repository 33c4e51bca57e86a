/*
 * Wraps an image file with a flag marking whether it is enabled.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetImage(
    val data: WidgetImageFile,
    val enabled: Boolean
) : Serializable
