// Local replacement of the backends the app calls: one HTTP server on this
// machine, a path prefix per service, each service answering from the small JSON data files in
// data/ beside it and from what the request asks (ids, paths, queries, bodies). The app's base URLs
// (res/values: urls.xml, core.xml, auth.xml, wt-backend.xml) point at http://localhost:<port>/<service>/.
package uk.co.taldavo.thehundred.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request as a service sees it: [path] is what follows the service's prefix, without a leading slash. */
class BackendRequest(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
) {
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }
    fun param(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headers[name.lowercase()]
    /** The fields of a form-encoded body. */
    val form: Map<String, String> by lazy { parseQuery(body).mapValues { it.value.first() } }
    /** The body read as JSON. */
    val json: JsonElement by lazy { Json.parseToJsonElement(body.ifEmpty { "{}" }) }
    /** The token of an "Authorization: Bearer ..." header (or the header as it is), null without one. */
    val bearer: String? get() = header("Authorization")?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
}

class BackendResponse(val status: Int, val body: String, val contentType: String = "application/json") {
    /** The Location header of a redirect. */
    var location: String? = null

    /** What goes out: the body's text, or a file's bytes. */
    var bytes: ByteArray = body.toByteArray()
        private set

    companion object {
        /** A file shipped beside the backend (data/NAME), as it is. */
        fun file(name: String, contentType: String) = BackendResponse(200, "", contentType).apply { bytes = LocalBackend.file(name) }

        fun json(element: JsonElement, status: Int = 200) = BackendResponse(status, element.toString())
        fun error(status: Int, message: String) =
            json(buildJsonObject { put("status", "error"); put("message", message) }, status)
    }
}

/** A service: answers a request or returns null when it has no such path (the server answers 404). */
fun interface BackendService {
    fun handle(request: BackendRequest): BackendResponse?
}

object LocalBackend {
    /** The port setting: system property thehundred.backend.port, 18765 by default (the port the res values name). */
    const val PORT_PROPERTY = "thehundred.backend.port"
    const val DEFAULT_PORT = 18765

    /** The tracker's collector, whose events a test may read. */
    val trackerCollector = TrackerCollector()

    /** The crash reporter's server, whose envelopes a test may read. */
    val sentry = SentryCollector()

    /** The services by path prefix. Poll and client-preference paths start at the host root. */
    private val services: List<Pair<String, BackendService>> by lazy {
        val bridge = BridgeCms()
        val profile = FanscoreProfile()
        val fdp = FanDataService()
        listOf(
            "cricket" to CricketFeed(),
            "bridge" to bridge,
            "v2/polls" to rooted("v2/polls", bridge),
            "v1/polls" to rooted("v1/polls", bridge),
            "preferences" to AppPreferences(),
            "profile" to profile,
            "v1/clientpreferences" to rooted("v1/clientpreferences", profile),
            "v2/clientpreferences" to rooted("v2/clientpreferences", profile),
            "auth" to FanscoreAuth,
            "okta" to OktaExchange,
            "tags" to DeviceTags(),
            "ticketing" to TicketingService(),
            "events" to rooted("events", fdp),
            "consents" to rooted("consents", fdp),
            "widgets" to rooted("widgets", fdp),
            "media" to MediaService(),
            "snowplow" to trackerCollector,
            "sentry" to sentry,
            // Last: the analytics collector's paths are /v1/{clientId}/events at the host root.
            "v1" to rooted("v1", AnalyticsCollector()),
        )
    }

    /** A service the app asks at the host root (paths with a leading slash): it sees the whole path. */
    private fun rooted(prefix: String, service: BackendService) = BackendService { r ->
        service.handle(BackendRequest(r.method, "$prefix/${r.path}".trimEnd('/'), r.query, r.headers, r.body))
    }

    @Volatile private var server: HttpServer? = null

    val port: Int get() = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: DEFAULT_PORT

    /** The base URL of one service, as the res values name it. */
    fun baseUrl(service: String): String = "http://localhost:$port/$service/"

    /** Starts the server once per process on localhost:[port]; later calls return at once. */
    @JvmStatic
    @Synchronized
    fun start(): LocalBackend {
        if (server != null) return this
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "local-backend").apply { isDaemon = true } }
        http.start()
        server = http
        return this
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val response = try {
            dispatch(exchange)
        } catch (e: Exception) {
            BackendResponse.error(400, e.message ?: e.javaClass.simpleName)
        }
        val bytes = response.bytes
        exchange.responseHeaders.add("Content-Type", response.contentType)
        // The form and live-blog pages (web views of no origin) read the CMS from their scripts.
        exchange.responseHeaders.add("Access-Control-Allow-Origin", "*")
        exchange.responseHeaders.add("Access-Control-Allow-Headers", "Authorization, Content-Type")
        response.location?.let { exchange.responseHeaders.add("Location", it) }
        if (response.status == 204) {
            exchange.sendResponseHeaders(204, -1)
        } else {
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun dispatch(exchange: HttpExchange): BackendResponse {
        if (exchange.requestMethod == "OPTIONS") return BackendResponse(204, "")
        val fullPath = exchange.requestURI.rawPath.trimStart('/')
        val (prefix, service) = services.firstOrNull { (prefix, _) ->
            fullPath == prefix || fullPath.startsWith("$prefix/")
        } ?: return BackendResponse.error(404, "No service at /$fullPath")
        val request = BackendRequest(
            method = exchange.requestMethod,
            path = URLDecoder.decode(fullPath.removePrefix(prefix).trimStart('/'), "UTF-8"),
            query = parseQuery(exchange.requestURI.rawQuery.orEmpty()),
            headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() },
            body = exchange.requestBody.readBytes().let { raw ->
                if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(raw.inputStream()).readBytes() else raw
            }.decodeToString(),
        )
        return service.handle(request) ?: BackendResponse.error(404, "No ${request.method} /$fullPath")
    }

    /** Reads a data file shipped beside this class (data/NAME.json). */
    fun data(name: String): JsonObject = Json.parseToJsonElement(file("$name.json").decodeToString()) as JsonObject

    /** The bytes of a file shipped beside this class (data/NAME). */
    fun file(name: String): ByteArray {
        val stream = checkNotNull(LocalBackend::class.java.getResourceAsStream("data/$name")) { "No data file $name" }
        return stream.use { it.readBytes() }
    }
}

internal fun parseQuery(raw: String): Map<String, List<String>> =
    raw.split('&').filter { it.isNotEmpty() }.map {
        val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
        key to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }.groupBy({ it.first }, { it.second })
