/*
 * Delegates to tracker.setup(). fetchFanscoreAuth calls it on the IO dispatcher.
 */
package com.cysanix.tracker2.snowplow

internal suspend fun startTracker(tracker: SnowplowInitializer) = tracker.setup()
