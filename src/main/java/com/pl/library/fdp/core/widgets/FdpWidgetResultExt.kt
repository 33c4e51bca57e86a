/*
 * Type checks on a result's config for callers. Each is false for any Failure. The Keep annotation
 * on each getter stops it from being removed or renamed by code shrinking.
 */
package com.pl.library.fdp.core.widgets

import androidx.annotation.Keep
import com.pl.library.fdp.widgets.data.entities.WidgetConfig

@get:Keep val FdpWidgetResult.isInlineBanner: Boolean get() = this is FdpWidgetResult.Success && widgetConfig is WidgetConfig.InLineBanner

@get:Keep val FdpWidgetResult.isInterstitial: Boolean get() = this is FdpWidgetResult.Success && widgetConfig is WidgetConfig.Interstitial

/**
 * There is a check for PinnedPromo, but WidgetViewTracker sends no view event for that type.
 */
@get:Keep val FdpWidgetResult.isPinnedPromo: Boolean get() = this is FdpWidgetResult.Success && widgetConfig is WidgetConfig.PinnedPromo

@get:Keep val FdpWidgetResult.isPopup: Boolean get() = this is FdpWidgetResult.Success && widgetConfig is WidgetConfig.Popup
