/*
 * Looks up the widget for a placement, optionally for a named screen.
 */
package com.pl.library.fdp.core.widgets

interface FdpWidgetProvider {
    suspend operator fun invoke(placementId: String): FdpWidgetResult
    suspend operator fun invoke(placementId: String, screenTag: String): FdpWidgetResult
}
