/*
 * by lazy synchronizes the first access, so concurrent callers still share one core.
 */
package com.cysanix.tracker.core

/**
 * Holds the one older tracker core that the screen trackers send to, made on first use.
 */
object TrackerCoreHolder {
    val core: InformationModeTracker by lazy { InformationModeTracker() }
}
