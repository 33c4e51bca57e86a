/*
 * Exception whose message names the widget type the caller expected to render.
 */
package com.pl.library.fdp.config

class FdpWrongWidgetError(
    expectedWidgetType: String
) : Exception("Tried rendering the wrong widget! Are you sure you want to render a $expectedWidgetType widget?")
