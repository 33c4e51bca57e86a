/*
 * Groups a widget's type, template and content data into one value.
 */
package com.pl.library.fdp.widgets.data.entities

data class PlacementData(
    val type: WidgetType,
    val template: WidgetTemplate,
    val config: WidgetData
)
