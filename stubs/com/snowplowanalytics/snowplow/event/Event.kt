// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.event

/**
 * An event the tracker can send.
 */
interface Event {
    /**
     * The tracker-protocol fields this event sets; null values are left out of the request.
     */
    val dataPayload: Map<String, Any?>
}
