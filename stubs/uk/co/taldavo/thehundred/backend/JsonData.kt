// Small helpers the local backend's services use to read their data files and build replies.
package uk.co.taldavo.thehundred.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.int(key: String): Int = str(key)?.toIntOrNull() ?: 0
internal fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
internal fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

/** This object with some keys left out and others added or replaced. */
internal fun JsonObject.with(vararg pairs: Pair<String, Any?>, without: Set<String> = emptySet()): JsonObject =
    JsonObject(filterKeys { it !in without } + pairs.associate { (k, v) -> k to v.toJson() })

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to v.toJson() })

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toJson() })
    is Iterable<*> -> JsonArray(map { it.toJson() })
    else -> JsonPrimitive(toString())
}

/** The { "data": ..., "status": "success" } envelope the cysanix modules' NetworkResponse reads. */
internal fun envelope(data: Any?): BackendResponse = BackendResponse.json(obj("data" to data, "status" to "success"))

internal val JsonElement.objects: List<JsonObject> get() = jsonArray.map { it.jsonObject }
