package com.pl.library.fdp.core.measurements;

/**
 * Declares no methods; FdpCore casts entries to WidgetMeasurementTracker to stop them.
 */
public interface MeasurementTracker {
}
