// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.event

/**
 * A structured event: category and action, with optional label, property and value.
 */
class Structured(val category: String, val action: String) : Event {
    var label: String? = null
    var property: String? = null
    var value: Double? = null

    override val dataPayload: Map<String, Any?>
        get() = mapOf(
            "e" to "se",
            "se_ca" to category,
            "se_ac" to action,
            "se_la" to label,
            "se_pr" to property,
            "se_va" to value,
        )
}
