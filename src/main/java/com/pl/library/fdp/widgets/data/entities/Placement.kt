/*
 * Pairs a placement id and variant id with its widget config.
 */
package com.pl.library.fdp.widgets.data.entities

data class Placement(
    val placementId: String,
    val variantId: String,
    val config: WidgetConfig
)
