// The remaining backends: device tags (notification tags DeviceTagsApi), ticketing (TicketApi),
// the fan data platform's events and widgets (EventsApi, WidgetService), Bridge media (v1/media,
// the images the data names, the Brightcove catalog's videos)
// and Bridge maps (MapApi), from data/tickets.json, fdp.json and media.json and what the app sends.
package uk.co.taldavo.thehundred.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Devices by client and device id, each with its fields and tags as the app last sent them. */
class DeviceTags : BackendService {
    private val devices = ConcurrentHashMap<String, JsonObject>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        if (s.size < 3 || s[0] != "v1" || s[2] != "user-devices") return null
        val clientId = s[1]
        return when {
            s.size == 3 && request.method == "POST" -> {
                val body = request.json.jsonObject
                val deviceId = body.str("deviceId") ?: return BackendResponse.error(400, "deviceId is required")
                devices["$clientId/$deviceId"] = body
                BackendResponse(201, "")
            }
            s.size == 4 && request.method == "PATCH" -> {
                val key = "$clientId/${s[3]}"
                val known = devices[key] ?: return BackendResponse.error(404, "Unknown device ${s[3]}")
                val body = request.json.jsonObject
                val tags = (known.list("tags") + body.list("tags")).associateBy { it.str("name") }.values.toList()
                devices[key] = JsonObject(known + body.filterValues { it !is kotlinx.serialization.json.JsonNull }).with("tags" to tags)
                BackendResponse(204, "")
            }
            s.size == 5 && s[4] == "tags" && request.method == "GET" -> {
                val device = devices["$clientId/${s[3]}"] ?: return BackendResponse.error(404, "Unknown device ${s[3]}")
                BackendResponse.json(obj("data" to device.list("tags").map { obj("name" to it["name"], "value" to it["value"], "expiry" to it["expiry"]) }))
            }
            else -> null
        }
    }
}

/**
 * Tickets belong to the ticket seller's accounts (Secutix); a signed-in user sees the tickets of the
 * accounts they linked, those transferred to them, and those they passed on (transferred, with the
 * recipient's name). A transfer code moves the tickets it names to whoever redeems it. A ticket's
 * eventStartFromNow (an ISO duration) gives its start from the clock when the backend starts.
 */
class TicketingService : BackendService {
    private val data = LocalBackend.data("tickets")
    private val accounts = data.list("accounts")
    private val startedAt = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
    private val tickets = data.list("tickets").map { t ->
        t.str("eventStartFromNow")?.let { t.with("eventStart" to startedAt.plus(java.time.Duration.parse(it)).toString(), without = setOf("eventStartFromNow")) } ?: t
    }
    /** Linked account user ids by user id; ticket owner (user id) after a transfer; ticket ids by transfer code. */
    private val links = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    private val transferredTo = ConcurrentHashMap<String, String>()
    private val transfers = ConcurrentHashMap<String, Pair<String, List<String>>>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val user = Accounts.user(request) ?: return BackendResponse.error(401, "Sign in first")
        val userId = user.str("id")!!
        val s = request.segments
        return when {
            s.size == 3 && s[0] == "v1" && s[1] == "clients" -> envelope(data["clientConfig"])
            s == listOf("v2", "tickets") && request.method == "GET" -> {
                if (request.param("deviceId").isNullOrEmpty()) return BackendResponse.error(400, "deviceId is required")
                envelope(ticketsOf(userId).map { apiTicket(it, userId) })
            }
            s.size == 3 && s[0] == "v2" && s[1] == "tickets" && s[2] != "transfers" ->
                ticketsOf(userId).firstOrNull { it.str("id") == s[2] }?.let { envelope(apiTicket(it, userId)) }
            s == listOf("v2", "tickets", "transfers") && request.method == "POST" -> {
                val ids = request.json.jsonObject["ids"]!!.jsonArray.map { it.jsonPrimitive.content }
                val mine = ownedBy(userId).filter { it.str("id") in ids && it.str("transferable") == "true" }
                if (mine.size != ids.size || ids.isEmpty()) return BackendResponse.error(400, "Not your transferable tickets: $ids")
                val length = data["clientConfig"]!!.jsonObject["ticketTransferConfiguration"]!!.jsonObject.int("codeLength")
                val code = Accounts.randomId().filter { it.isLetterOrDigit() }.uppercase().take(length)
                transfers[code] = userId to ids
                envelope(code)
            }
            s.size == 4 && s[0] == "v2" && s[1] == "transfers" && s[2] == "code" -> {
                val (from, ids) = transfers[s[3]] ?: return BackendResponse.error(404, "No transfer ${s[3]}")
                envelope(tickets.filter { it.str("id") in ids }.map { obj("id" to it.str("id"), "code" to s[3], "ticket" to apiTicket(it, from)) })
            }
            s == listOf("v2", "transfers") && request.method == "POST" -> {
                val body = request.json.jsonObject
                val (from, ids) = transfers[body.str("code").orEmpty()] ?: return BackendResponse.error(404, "No transfer ${body.str("code")}")
                if (from == userId) return BackendResponse.error(400, "A transfer goes to someone else")
                val wanted = body["ids"]?.jsonArray?.map { it.jsonPrimitive.content } ?: ids
                if (!ids.containsAll(wanted)) return BackendResponse.error(400, "Tickets not in this transfer")
                wanted.forEach { transferredTo[it] = userId }
                transfers.remove(body.str("code"))
                BackendResponse(204, "")
            }
            s == listOf("v1", "account", "link", "available") -> envelope(accounts.filter { it.str("email").equals(request.param("email"), true) }
                .map { it.with("linked" to (it.str("sourceSystemUserId") in links[userId].orEmpty())) })
            s == listOf("v1", "account", "link", "me") && request.method == "GET" -> envelope(accounts
                .filter { it.str("sourceSystemUserId") in links[userId].orEmpty() }
                .map { it.with("id" to "${it.str("sourceSystemId")}:${it.str("sourceSystemUserId")}", "alias" to it.str("email")) })
            s == listOf("v1", "account", "link", "me") && request.method == "POST" -> {
                val body = request.json.jsonObject
                val account = accounts.firstOrNull {
                    it.str("sourceSystemId") == body.str("sourceSystemId") &&
                        (it.str("email").equals(body.str("email"), true) || it.str("sourceSystemUserId") == body.str("sourceSystemUserId"))
                } ?: return BackendResponse.error(404, "No such account")
                links.getOrPut(userId) { CopyOnWriteArrayList() }.addIfAbsent(account.str("sourceSystemUserId"))
                BackendResponse(204, "")
            }
            else -> null
        }
    }

    /** Whose a ticket is now: the one it was transferred to, else whoever linked its account (none: null). */
    private fun isOwner(ticket: JsonObject, userId: String) =
        transferredTo[ticket.str("id")]?.let { it == userId } ?: (ticket.str("account") in links[userId].orEmpty())

    private fun ownedBy(userId: String) = tickets.filter { isOwner(it, userId) }

    /** The user's tickets and those they passed on: their linked accounts' tickets and the ones transferred to them. */
    private fun ticketsOf(userId: String) = tickets.filter { t ->
        isOwner(t, userId) || t.str("account") in links[userId].orEmpty()
    }

    private fun apiTicket(ticket: JsonObject, viewer: String): JsonObject {
        val id = ticket.str("id")!!
        val recipient = transferredTo[id]?.takeIf { it != viewer }
        val state = when {
            ticket.str("transferable") != "true" -> "NON_TRANSFERABLE"
            recipient != null -> "TRANSFERRED"
            transfers.values.any { (from, ids) -> from == viewer && id in ids } -> "TRANSFER_PENDING"
            else -> "NOT_TRANSFERRED"
        }
        val ownerName = recipient?.let { r -> Accounts.users.firstOrNull { it.str("id") == r } }?.let { "${it.str("firstName")} ${it.str("lastName")}" }
        return ticket.with("sourceSystemId" to id, "transferState" to obj("status" to state, "ownerName" to ownerName), without = setOf("account"))
    }
}

/** Events and consents the app posts (kept in memory), and widget placements by id with a variant picked from the user identifier. */
class FanDataService : BackendService {
    private val placements = LocalBackend.data("fdp").list("placements")
    val events = CopyOnWriteArrayList<JsonElement>()
    val consents = CopyOnWriteArrayList<JsonElement>()

    override fun handle(request: BackendRequest): BackendResponse? = when {
        request.segments == listOf("events") && request.method == "POST" -> {
            val digest = request.json.jsonObject
            if (digest["events"] !is JsonArray || digest["metadata"] !is JsonObject) BackendResponse.error(400, "events and metadata are required")
            else { events.addAll(digest["events"]!!.jsonArray); BackendResponse(202, "") }
        }
        request.segments == listOf("consents") && request.method == "POST" -> {
            val consent = request.json.jsonObject
            if (consent.str("tcString") == null) BackendResponse.error(400, "tcString is required") else { consents += consent; BackendResponse(202, "") }
        }
        request.segments == listOf("widgets") && request.method == "GET" -> widget(request.param("placementId"), request.param("userIdentifier").orEmpty())
        else -> null
    }

    private fun widget(placementId: String?, user: String): BackendResponse {
        val placement = placements.firstOrNull { it.str("placementId") == placementId }
            ?: return BackendResponse.error(404, "No placement $placementId")
        val variants = placement.list("variants")
        val variant = variants[Math.floorMod(user.hashCode(), variants.size)]
        fun text(value: String?) = obj("data" to value, "enabled" to true, "styles" to null)
        return BackendResponse.json(obj(
            "placementId" to placementId, "variantId" to variant.str("variantId"),
            "config" to obj(
                "widget" to obj("type" to placement.str("type"), "template" to "default"),
                "translations" to mapOf("en" to obj(
                    "title" to text(variant.str("title")), "description" to text(variant.str("description")),
                    "ctaText" to text(variant.str("cta")), "ctaUrl" to obj("data" to variant.str("url")),
                    "image" to null, "foregroundImage" to null, "position" to obj("data" to "top", "enabled" to true),
                )),
            ),
        ))
    }
}

/**
 * Bridge media: the client's media, or those linked to one source-system id; and the Brightcove
 * Playback API the player's catalog asks (playback/v1/accounts/{account}/videos/{id}, the account's
 * policy key in the Accept header): a video's name, length and poster from data/media.json.
 */
class MediaService : BackendService {
    private val data = LocalBackend.data("media")
    private val media = data.list("media")
    private val videos = data.list("videos")
    private val brightcove = data["brightcove"] as JsonObject
    private val images = MediaImages(media)

    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        if (s.size == 2 && s[0] == "images" && request.method == "GET") return images.serve(s[1])
        if (s.size == 6 && s.take(3) == listOf("playback", "v1", "accounts") && s[4] == "videos") return video(s[3], s[5], request)
        if (s != listOf("v1", "media")) return null
        val clientId = request.param("clientId") ?: return BackendResponse.error(400, "clientId is required")
        val system = request.param("linkedId.sourceSystem")
        val systemId = request.param("linkedId.sourceSystemId")
        val size = request.param("size")?.toIntOrNull() ?: 20
        val found = media.filter { m ->
            system == null || m.list("linkedIds").any { it.str("sourceSystem") == system && it.str("sourceSystemId") == systemId }
        }.take(size).map {
            it.with("url" to "http://localhost:${LocalBackend.port}/media/images/${it.str("id")}.png", "description" to "$clientId media",
                "linkedIds" to it.list("linkedIds").map { l -> l.with("text" to it.str("name")) })
        }
        return BackendResponse.json(obj("status" to "success", "data" to found,
            "metadata" to obj("pageItems" to found.size, "totalItems" to found.size, "totalPages" to 1, "pageNumber" to 0, "pageSize" to size)))
    }

    private fun video(accountId: String, videoId: String, request: BackendRequest): BackendResponse {
        if (accountId != brightcove.str("accountId")) return BackendResponse.error(404, "No account $accountId")
        // Only the pk= part of the Accept header is read. Brightcove's Playback API also takes the
        // policy key from a BCOV-Policy header; this stub ignores that header and answers 401.
        val policyKey = request.header("Accept")?.substringAfter("pk=", "")?.substringBefore(';')
        if (policyKey != brightcove.str("policyKey")) return BackendResponse.error(401, "INVALID_POLICY_KEY")
        val video = videos.firstOrNull { it.str("id") == videoId } ?: return BackendResponse.error(404, "VIDEO_NOT_FOUND")
        return BackendResponse.json(video.with("account_id" to accountId))
    }
}

/**
 * The images the data names under media/images/ (and the media items' pictures): one plain file per
 * kind (data/images/KIND.png, one solid shape each), the kind taken from where the data names the
 * image: in a gallery, a gallery picture; as a sponsor's picture or a team's media, a logo; as a
 * thumbnail, a video's still or poster, or a player's media, a thumbnail; else a hero picture.
 * A name the data does not hold is not found.
 */
internal class MediaImages(media: List<JsonObject>) {
    private val kinds = HashMap<String, String>()

    init {
        walk(LocalBackend.data("bridge"), null, gallery = false, logo = false)
        walk(LocalBackend.data("media"), null, gallery = false, logo = false)
        media.forEach { kinds.putIfAbsent("${it.str("id")}.png", if ("team" in it.strings("tags")) "logo" else "thumbnail") }
    }

    private fun walk(element: JsonElement, key: String?, gallery: Boolean, logo: Boolean) {
        when (element) {
            is JsonObject -> {
                val inGallery = gallery || element.str("contentType") == "GALLERY"
                element.forEach { (k, v) -> walk(v, k, inGallery, logo || k == "sponsor" || k == "sponsors") }
            }
            is JsonArray -> element.forEach { walk(it, key, gallery, logo) }
            is JsonPrimitive -> if (element.isString && "/media/images/" in element.content) {
                kinds.putIfAbsent(element.content.substringAfter("/media/images/"), when {
                    gallery -> "gallery"
                    logo -> "logo"
                    key in setOf("imageThumbnail", "videoThumbnail", "poster") -> "thumbnail"
                    else -> "hero"
                })
            }
            else -> Unit
        }
    }

    fun serve(name: String): BackendResponse =
        kinds[name]?.let { BackendResponse.file("images/$it.png", "image/png") } ?: BackendResponse.error(404, "No image $name")
}

/**
 * Bridge maps, served under the bridge base URL (the app's MapApi is made from the bridge's Retrofit): a
 * map per venue (its mapId) and one of all grounds; the point types come from mapPointTypes. No
 * icon image is served at the types' imageUrl (404), so the app draws its plain pins.
 */
internal class BridgeMaps {
    private val maps = LocalBackend.data("media").list("maps")
    private val types = LocalBackend.data("media").list("mapPointTypes")

    fun handle(s: List<String>): BackendResponse? {
        if (s.size < 2 || s[0] != "maps") return null
        val map = maps.firstOrNull { it.str("id") == s[1] } ?: return BackendResponse.error(404, "No map ${s[1]}")
        return when {
            s.size == 2 -> envelope(obj("id" to map.str("id"), "name" to map.str("name"), "overlay" to null))
            s.size == 3 && s[2] == "coordinates" -> envelope(map.list("points").map { point ->
                // a point's content is the article it links to, if any; its type is the type of that id
                val type = types.firstOrNull { it.str("id") == point.str("type") } ?: obj("id" to point.str("type"), "text" to point.str("type"))
                point.with(
                    "content" to point.str("article")?.let { obj("id" to it, "title" to point.str("name")) },
                    "type" to type.with("imageUrl" to "http://localhost:${LocalBackend.port}/maps/icons/${type.str("id")}.png"),
                    without = setOf("article"),
                )
            })
            else -> null
        }
    }
}

/** The analytics collector (AnalyticsService, asked at the host root): events per client, kept in memory. */
class AnalyticsCollector : BackendService {
    val events = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonElement>>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        if (s.size != 3 || s[0] != "v1" || s[2] != "events" || request.method != "POST") return null
        val body = request.json
        val list = (body as? JsonObject)?.get("events") as? JsonArray ?: JsonArray(listOf(body))
        events.getOrPut(s[1]) { CopyOnWriteArrayList() }.addAll(list)
        return BackendResponse(204, "")
    }
}

/** The tracker's collector (snowplow/ and the tracker protocol's POST path): each payload's events, kept in memory. */
class TrackerCollector : BackendService {
    val events = CopyOnWriteArrayList<JsonObject>()

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.path != "com.snowplowanalytics.snowplow/tp2" || request.method != "POST") return null
        val data = (request.json as? JsonObject)?.get("data") as? JsonArray ?: return BackendResponse(400, "")
        events.addAll(data.filterIsInstance<JsonObject>())
        return BackendResponse(200, "")
    }
}
