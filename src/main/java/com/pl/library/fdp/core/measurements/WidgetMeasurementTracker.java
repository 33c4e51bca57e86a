/*
 * Tracks one widget placement. startTracking launches a WidgetViewTracker coroutine in the FDP
 * scope for a successful result that carries a widget config, and stopTracking cancels it.
 * trackClick and trackDismiss map the widget config type to an event name and build a
 * seven-attribute payload. That payload, which includes time in view and time since viewStartMs,
 * is logged and sent to the event tracker. The volatile timing fields are shared with the
 * WidgetViewTracker, which receives this instance. A value of -1 marks a start time that has not
 * been set.
 */
package com.pl.library.fdp.core.measurements;

import com.pl.library.fdp.core.events.FdpEventAttribute;
import com.pl.library.fdp.core.events.FdpEventTracker;
import com.pl.library.fdp.core.events.FdpEventTrackerImpl;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.services.concurrency.DispatcherProvider;
import com.pl.library.fdp.services.logging.LoggingService;
import com.pl.library.fdp.services.system.SystemService;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class WidgetMeasurementTracker implements MeasurementTracker {
    public final FdpEventTracker eventTracker;
    public final DispatcherProvider dispatcherProvider;
    /**
     * Holds the current view-tracking coroutine. While it is active, startTracking does nothing.
     */
    public Job trackingJob;
    public final LoggingService loggingService;
    public final CoroutineScope fdpScope;
    public WidgetConfig widgetConfig;
    public final SystemService systemService;
    /**
     * Set by startTracking and nulled by stopTracking, so a stopped tracker drops its reference to
     * the caller's visibility check.
     */
    public Function0<Boolean> completionCallback;
    /**
     * Elapsed-clock reading when viewing began, or -1 when unset. It is volatile so a write on one
     * thread is seen by readers on others.
     */
    public volatile long viewStartMs = -1;
    /**
     * Accumulated view time in milliseconds, starting at 0 and reported as timeInView.
     */
    public volatile long viewTimeMs;
    /**
     * A value of -1 means no action start is recorded; stopTracking resets it to -1.
     */
    public volatile long actionStartMs = -1;

    public WidgetMeasurementTracker(CoroutineScope fdpScope, FdpEventTrackerImpl eventTracker, SystemService systemService, LoggingService loggingService, DispatcherProvider dispatcherProvider) {
        this.fdpScope = fdpScope;
        this.eventTracker = eventTracker;
        this.systemService = systemService;
        this.loggingService = loggingService;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final void startTracking(FdpWidgetResult fdpWidgetResult, Function0<Boolean> callback) {
        Job job = this.trackingJob;
        // Repeated starts while a job is active return early, so a visible widget never gets two
        // tracking coroutines.
        if (!(job != null && job.isActive())) {
            // Any result that is not a Success yields a null config, so nothing is launched.
            FdpWidgetResult.Success success = fdpWidgetResult instanceof FdpWidgetResult.Success ? (FdpWidgetResult.Success) fdpWidgetResult : null;
            WidgetConfig widgetConfig = success != null ? success.getWidgetConfig() : null;
            // Skips only when both the placement and the variant id are empty
            if (widgetConfig != null && !(fdpWidgetResult.getPlacementId().length() == 0 && fdpWidgetResult.getVariantId().length() == 0)) {
                // Reaching here needs a config and at least one non-empty id. For example,
                // placementId "" with variantId "v1" still starts tracking.
                String screenTag = fdpWidgetResult.getScreenTag();
                this.loggingService.logI("Measurements >>> START >>> config = " + widgetConfig + ", screenTag = " + screenTag);
                this.completionCallback = callback;
                // Launches the view tracking coroutine in the FDP scope
                this.trackingJob = BuildersKt.launch(this.fdpScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WidgetViewTracker(this, widgetConfig, fdpWidgetResult).track(continuation));
            }
        }
    }

    /**
     * Only Success results with an in-line banner, interstitial or popup config are reported. Any
     * other result or config type returns without logging or sending anything.
     */
    public final void trackClick(FdpWidgetResult fdpWidgetResult) {
        String actionName;
        if (!(fdpWidgetResult instanceof FdpWidgetResult.Success)) {
            return;
        }
        FdpWidgetResult.Success success = (FdpWidgetResult.Success) fdpWidgetResult;
        WidgetConfig widgetConfig = success.getWidgetConfig();
        if (widgetConfig instanceof WidgetConfig.InLineBanner) {
            actionName = "widget-in-line-banner-click";
        } else if (widgetConfig instanceof WidgetConfig.Interstitial) {
            actionName = "widget-interstitial-click";
        } else {
            if (!(widgetConfig instanceof WidgetConfig.Popup)) {
                return;
            } else {
                actionName = "widget-pop-up-click";
            }
        }
        // timeToAction is the current elapsed time minus viewStartMs; for example, 12500 - 10000
        // gives 2500 ms. If viewStartMs is still -1, the value is the elapsed time plus one.
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("placementId", new FdpEventAttribute.StringAttr(fdpWidgetResult.getPlacementId()));
        pairs[1] = new Pair("variantId", new FdpEventAttribute.StringAttr(fdpWidgetResult.getVariantId()));
        pairs[2] = new Pair("destinationUrl", new FdpEventAttribute.StringAttr(success.getWidgetConfig().ctaUrl()));
        pairs[3] = new Pair("language", new FdpEventAttribute.StringAttr(this.systemService.getLanguageTag()));
        pairs[4] = new Pair("screenName", new FdpEventAttribute.StringAttr(fdpWidgetResult.getScreenTag()));
        // viewTimeMs is read as it stands, so a click before any view time accumulates sends 0.
        pairs[5] = new Pair("timeInView", new FdpEventAttribute.LongAttr(this.viewTimeMs));
        pairs[6] = new Pair("timeToAction", new FdpEventAttribute.LongAttr(this.systemService.getElapsedTimesMs() - this.viewStartMs));
        Map payload = MapsKt.mapOf(pairs);
        LoggingService loggingService = this.loggingService;
        StringBuilder sb = new StringBuilder();
        sb.append("Measurements >>> TRACK WIDGET ACTION >>> label = ");
        sb.append(actionName);
        sb.append(", payload = ");
        sb.append(payload);
        loggingService.logI(sb.toString());
        // The event goes out after logging, and the log shows the same map that is sent.
        this.eventTracker.trackEvent(actionName, payload);
    }

    /**
     * Dismissals are reported only for interstitial and popup configs; an in-line banner or any
     * other config returns silently. A null argument throws NullPointerException on the first
     * line.
     */
    public final void trackDismiss(FdpWidgetResult.Success success) {
        String dismissName;
        WidgetConfig widgetConfig = success.getWidgetConfig();
        if (widgetConfig instanceof WidgetConfig.Interstitial) {
            dismissName = "widget-interstitial-dismiss";
        } else {
            if (!(widgetConfig instanceof WidgetConfig.Popup)) {
                return;
            } else {
                dismissName = "widget-pop-up-dismiss";
            }
        }
        // Uses the same seven keys and timing rules as trackClick, reading the ids and screen tag
        // from the Success object.
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("placementId", new FdpEventAttribute.StringAttr(success.getPlacementId()));
        pairs[1] = new Pair("variantId", new FdpEventAttribute.StringAttr(success.getVariantId()));
        pairs[2] = new Pair("destinationUrl", new FdpEventAttribute.StringAttr(success.getWidgetConfig().ctaUrl()));
        pairs[3] = new Pair("language", new FdpEventAttribute.StringAttr(this.systemService.getLanguageTag()));
        pairs[4] = new Pair("screenName", new FdpEventAttribute.StringAttr(success.getScreenTag()));
        pairs[5] = new Pair("timeInView", new FdpEventAttribute.LongAttr(this.viewTimeMs));
        pairs[6] = new Pair("timeToAction", new FdpEventAttribute.LongAttr(this.systemService.getElapsedTimesMs() - this.viewStartMs));
        Map payload = MapsKt.mapOf(pairs);
        LoggingService loggingService = this.loggingService;
        StringBuilder sb = new StringBuilder();
        sb.append("Measurements >>> TRACK WIDGET ACTION >>> label = ");
        sb.append(dismissName);
        sb.append(", payload = ");
        sb.append(payload);
        loggingService.logI(sb.toString());
        this.eventTracker.trackEvent(dismissName, payload);
    }

    /**
     * Acts only on an active job; stopping an idle tracker leaves the callback and the timing
     * fields untouched.
     */
    public final void stopTracking() {
        Job job = this.trackingJob;
        if (job != null && job.isActive()) {
            this.loggingService.logI("Measurements >>> STOP >>> config = " + this.widgetConfig);
            this.completionCallback = null;
            // A null cause passed to cancel lets the coroutine library supply its default
            // CancellationException.
            Job runningJob = this.trackingJob;
            if (runningJob != null) {
                runningJob.cancel((java.util.concurrent.CancellationException) null);
            }
            // Only actionStartMs is reset here. viewStartMs and viewTimeMs keep their values, so a
            // later click or dismiss still reports the last view timing.
            this.actionStartMs = -1L;
        }
    }
}
