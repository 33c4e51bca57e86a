// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.payload

/**
 * A JSON value together with the Iglu schema that describes it.
 */
class SelfDescribingJson(val schema: String, val data: Any?) {

    /**
     * The {"schema": ..., "data": ...} object in which the value is sent.
     */
    val map: Map<String, Any?>
        get() = mapOf("schema" to schema, "data" to data)
}
