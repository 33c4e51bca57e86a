/*
 * Polls every half second, until its coroutine is cancelled, whether a widget is visible, and
 * keeps the view timing held by the shared WidgetMeasurementTracker up to date. Visibility comes
 * from the tracker's completion callback, run on the main dispatcher. Time comes from the system
 * service's elapsed time. On the first visible tick for a config that differs from the one the
 * shared tracker holds, it resets the timing and may send one view event. Each later visible tick
 * adds the time since the previous visible tick.
 */
package com.pl.library.fdp.core.measurements

import com.pl.library.fdp.core.events.FdpEventAttribute
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class WidgetViewTracker(
    private val measurements: WidgetMeasurementTracker,
    private val widgetConfig: WidgetConfig,
    private val result: FdpWidgetResult,
) {
    suspend fun track() {
        while (true) {
            val visible = withContext(measurements.dispatcherProvider.main()) {
                // A missing callback counts as hidden.
                measurements.completionCallback?.invoke() ?: false
            }
            val uptime = measurements.systemService.elapsedTimesMs
            if (visible) {
                // Comparing against the shared config means the reset and the event happen once
                // per switch of widget, not on every tick. A tracker whose config equals the
                // stored one keeps the running totals.
                if (measurements.widgetConfig != widgetConfig) {
                    measurements.viewTimeMs = 0L
                    measurements.widgetConfig = widgetConfig
                    measurements.viewStartMs = uptime
                    when (result) {
                        is FdpWidgetResult.Success -> {
                            // The label comes from the result's own config. Any other config type,
                            // and any Failure result, sends no event, though the timing is still
                            // reset.
                            when (result.widgetConfig) {
                                is WidgetConfig.InLineBanner -> "widget-in-line-banner-view"
                                is WidgetConfig.Interstitial -> "widget-interstitial-view"
                                is WidgetConfig.Popup -> "widget-pop-up-view"
                                else -> null
                            }?.let {
                                val payload = result.let {
                                    mapOf(
                                        "placementId" to FdpEventAttribute.StringAttr(it.placementId),
                                        "variantId" to FdpEventAttribute.StringAttr(it.variantId),
                                        "language" to FdpEventAttribute.StringAttr(measurements.systemService.languageTag),
                                        "screenName" to FdpEventAttribute.StringAttr(it.screenTag),
                                    )
                                }
                                measurements.loggingService.logI("Measurements >>> TRACK WIDGET VIEW >>> label = $it, payload = $payload}")
                                measurements.eventTracker.trackEvent(it, payload)
                            }
                        }
                        else -> {}
                    }
                }
                // A -1 here means the previous tick was hidden, so no gap is added. For example,
                // visible ticks at 1000 and 1500 ms add 500, but a hidden tick at 1500 followed by
                // a visible one at 2000 adds nothing.
                if (measurements.actionStartMs > -1L) {
                    measurements.viewTimeMs += (uptime - measurements.actionStartMs)
                }
                // This is set on every visible tick and cleared on hidden ticks, so time spent
                // hidden is not counted.
                measurements.actionStartMs = uptime
                measurements.loggingService.logV(
                    "Measurements >>> WIDGET VISIBLE >>> timeInView = ${measurements.viewTimeMs}ms," +
                        " firstShown = ${measurements.viewStartMs}ms"
                )
            } else {
                measurements.actionStartMs = -1L
            }
            // The delay is cancellable, so cancelling the calling coroutine is what ends this
            // loop.
            delay(500L)
        }
    }
}
