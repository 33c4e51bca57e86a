package com.pl.library.fdp.core.measurements;

import com.pl.library.fdp.core.widgets.FdpWidgetResult;

import kotlin.jvm.functions.Function0;

/**
 * Measures how long one placement's widget is in view and reports its clicks and dismissals.
 */
public interface MeasurementTracker {

    /** isVisible is asked on the main thread while tracking runs. */
    void startTracking(FdpWidgetResult fdpWidgetResult, Function0<Boolean> isVisible);

    void stopTracking();

    void trackClick(FdpWidgetResult fdpWidgetResult);

    void trackDismiss(FdpWidgetResult.Success success);
}
