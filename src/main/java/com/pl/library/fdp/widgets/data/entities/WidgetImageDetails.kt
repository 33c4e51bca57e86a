/*
 * Serializable record of an image's width, height and aspect ratio.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetImageDetails(
    val width: Int,
    val height: Int,
    val aspectRatio: Float
) : Serializable
