/*
 * Describes one image file: its id, name, two URLs and dimension details.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetImageFile(
    val id: String,
    val filename: String,
    val url: String,
    val onDemandUrl: String,
    val imageDetails: WidgetImageDetails
) : Serializable
