// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Builds the contexts to attach to one event; null or an empty list attaches none.
 */
abstract class FunctionalGenerator {
    abstract fun apply(event: Event): List<SelfDescribingJson>?
}
