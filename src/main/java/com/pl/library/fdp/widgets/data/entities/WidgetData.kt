/*
 * Holds a widget's texts, call-to-action link, two images and optional position.
 */
package com.pl.library.fdp.widgets.data.entities

data class WidgetData(
    val title: WidgetText,
    val description: WidgetText,
    val ctaText: WidgetText,
    val ctaUrl: String,
    val image: WidgetImage,
    val foregroundImage: WidgetImage,
    val widgetPosition: WidgetPosition?
)
