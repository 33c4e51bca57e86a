// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.core.tracker

import com.snowplowanalytics.core.emitter.Emitter
import com.snowplowanalytics.snowplow.controller.GlobalContextsController
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Builds each event's tracker-protocol payload, with the global contexts' entities, on one
 * background thread, in the order events are tracked, and hands it to the emitter.
 */
internal class TrackerControllerImpl(
    private val namespace: String,
    private val appId: String,
    private val emitter: Emitter,
    private val executor: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "snowplow-tracker").apply { isDaemon = true }
    },
) : TrackerController, GlobalContextsController {

    private val contexts = LinkedHashMap<String, GlobalContext>()

    override val globalContexts: GlobalContextsController
        get() = this

    override fun add(tag: String, contextGenerator: GlobalContext): Boolean = synchronized(contexts) {
        if (contexts.containsKey(tag)) return false
        contexts[tag] = contextGenerator
        true
    }

    override fun track(event: Event): UUID {
        val eventId = UUID.randomUUID()
        val createdAt = System.currentTimeMillis()
        executor.execute { emitter.send(payload(event, eventId, createdAt)) }
        return eventId
    }

    private fun payload(event: Event, eventId: UUID, createdAt: Long): Map<String, String> {
        val fields = LinkedHashMap<String, String>()
        for ((key, value) in event.dataPayload) {
            if (value != null) fields[key] = if (value is SelfDescribingJson) JSONObject(value.map).toString() else value.toString()
        }
        fields["eid"] = eventId.toString()
        fields["dtm"] = createdAt.toString()
        fields["tna"] = namespace
        fields["aid"] = appId
        fields["p"] = "mob"
        val generators = synchronized(contexts) { contexts.values.toList() }
        val entities = generators.flatMap { it.generateContexts(event) }
        if (entities.isNotEmpty()) {
            // Always sends the contexts as plain JSON under co, whereas Snowplow's tracker
            // base64-encodes them under cx by default.
            fields["co"] = JSONObject(SelfDescribingJson(CONTEXTS_SCHEMA, entities.map { it.map }).map).toString()
        }
        return fields
    }

    private companion object {
        const val CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1"
    }
}
