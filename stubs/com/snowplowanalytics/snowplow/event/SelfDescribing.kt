// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * An event whose data is described by its own schema; sent as an unstructured event.
 */
class SelfDescribing(val eventData: SelfDescribingJson) : Event {

    override val dataPayload: Map<String, Any?>
        get() = mapOf(
            "e" to "ue",
            "ue_pr" to SelfDescribingJson(UNSTRUCT_EVENT_SCHEMA, eventData.map),
        )

    private companion object {
        const val UNSTRUCT_EVENT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0"
    }
}
