// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.core.emitter

import com.snowplowanalytics.core.tracker.Logger
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posts each event as JSON to the collector at [endpoint] (https when no scheme is given), on the
 * tracker protocol's POST path. With a blank endpoint there is no collector and nothing is sent.
 * A failed request is logged and the event dropped.
 */
internal class Emitter(endpoint: String, private val client: OkHttpClient = OkHttpClient()) {

    private val collectorUrl: HttpUrl? = endpoint.trim().takeIf { it.isNotEmpty() }
        ?.let { if (it.contains("://")) it else "https://$it" }
        ?.toHttpUrlOrNull()
        ?.newBuilder()
        ?.addPathSegments(POST_PATH)
        ?.build()

    /**
     * Sends one event per request and drops it on failure. Snowplow's emitter keeps events in a
     * local event store, batches them and retries failed sends.
     */
    fun send(payload: Map<String, String>) {
        val url = collectorUrl ?: return
        val event = payload + ("stm" to System.currentTimeMillis().toString())
        val body = JSONObject(mapOf("schema" to PAYLOAD_SCHEMA, "data" to listOf(event))).toString()
        val request = Request.Builder()
            .url(url)
            .post(body.toRequestBody(JSON))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) Logger.e(TAG, "Collector answered ${response.code}; event dropped")
            }
        } catch (e: IOException) {
            Logger.e(TAG, "Sending to the collector failed: ${e.message}; event dropped")
        }
    }

    private companion object {
        const val TAG = "Emitter"
        const val POST_PATH = "com.snowplowanalytics.snowplow/tp2"
        const val PAYLOAD_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
