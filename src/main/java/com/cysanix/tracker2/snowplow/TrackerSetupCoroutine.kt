/*
 * Runs fetchFanscoreAuth on the default dispatcher and returns its context, or null.
 */
package com.cysanix.tracker2.snowplow

import kotlinx.coroutines.withContext

internal suspend fun setupTracker(tracker: SnowplowInitializer) = withContext(tracker.providers.defaultDispatcher) {
    fetchFanscoreAuth(tracker)
}
