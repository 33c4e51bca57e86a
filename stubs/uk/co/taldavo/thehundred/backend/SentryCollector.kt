// The crash reporter's server (Sentry's envelope endpoint, /sentry/api/<project>/envelope/, as the
// app's DSN in res/values names it): takes the envelopes Sentry's SDK sends and keeps what arrives,
// by project, each item with its header and its payload. A request without Sentry's auth header
// naming a key is refused.
package uk.co.taldavo.thehundred.backend

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class SentryCollector : BackendService {
    /** One envelope item: its header (type, ...) and its payload as it arrived. */
    class Item(val project: String, val header: JsonObject, val payload: String)

    val items = CopyOnWriteArrayList<Item>()

    /** The events (errors and messages) that arrived, as JSON. */
    val events: List<JsonObject>
        get() = items.filter { it.header.str("type") == "event" }.map { Json.parseToJsonElement(it.payload) as JsonObject }

    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        if (s.size != 3 || s[0] != "api" || s[2] != "envelope" || request.method != "POST") return null
        val auth = request.header("X-Sentry-Auth").orEmpty()
        // Only the header is checked here, and any key value passes. Sentry's own endpoint also
        // reads sentry_key from the query string, and it refuses a key that the project does not
        // hold.
        if (!auth.contains("sentry_key=")) return BackendResponse.error(401, "No sentry_key")
        // An envelope: its header line, then each item's header line and its payload (the header's
        // length in bytes, else up to the end of the line).
        val bytes = request.body.toByteArray()
        var at = bytes.indexOf('\n'.code.toByte()).let { if (it < 0) bytes.size else it + 1 }
        while (at < bytes.size) {
            val headerEnd = bytes.indexOf('\n'.code.toByte(), at).let { if (it < 0) bytes.size else it }
            val line = bytes.copyOfRange(at, headerEnd).decodeToString()
            at = headerEnd + 1
            if (line.isBlank()) continue
            val header = Json.parseToJsonElement(line) as JsonObject
            val length = header.str("length")?.toIntOrNull()
            val end = length?.let { (at + it).coerceAtMost(bytes.size) }
                ?: bytes.indexOf('\n'.code.toByte(), at).let { if (it < 0) bytes.size else it }
            items += Item(s[1], header, bytes.copyOfRange(at.coerceAtMost(end), end).decodeToString())
            at = end + 1
        }
        return BackendResponse.json(obj("id" to Json.parseToJsonElement(request.body.substringBefore('\n')).let { (it as JsonObject).str("event_id") }))
    }

    private fun ByteArray.indexOf(byte: Byte, from: Int = 0): Int {
        for (i in from until size) if (this[i] == byte) return i
        return -1
    }
}
