/*
 * Snowplow calls apply for each event it builds, and the returned list is attached to that event
 * as its context entities.
 */
package com.cysanix.tracker2.snowplow

import com.cysanix.tracker2.TrackerRegistry
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.FunctionalGenerator
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import kotlinx.coroutines.runBlocking

/**
 * Builds one of the per-event contexts: [kind] 0 the user's auth context, any other the push
 * provider context. Each is left out while there is nothing to send. Runs on the tracker's own
 * thread, so it may wait for the token.
 */
internal class SnowplowEventWrapper(
    private val tracker: SnowplowInitializer,
    private val kind: Int,
) : FunctionalGenerator() {

    /**
     * The push branch reads pushProviderInfo once into info, so userId and provider come from the
     * same value even if another thread replaces it meanwhile.
     */
    override fun apply(event: Event): List<SelfDescribingJson>? = when (kind) {
        // runBlocking holds Snowplow's calling thread until setupTracker finishes, and a null
        // result yields no context.
        0 -> runBlocking { setupTracker(tracker) }?.let { listOf(it) }
        else -> TrackerRegistry.pushProviderInfo?.let { info ->
            listOf(
                SelfDescribingJson(
                    "iglu:com.cysanix/push_notification_provider_context/jsonschema/1-0-0",
                    mapOf("userId" to info.userId, "provider" to info.provider)
                )
            )
        }
    }
}
