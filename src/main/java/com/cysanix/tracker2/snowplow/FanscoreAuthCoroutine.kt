/*
 * Builds a Snowplow self-describing context from the string that startTracker returns, which is
 * run on the IO dispatcher, holding the subject, first and last name claims and an anonymous flag.
 * Any exception in the block yields null, and missing values are sent as empty strings.
 */
package com.cysanix.tracker2.snowplow

import com.cysanix.bridge.ui.compose.blocks.decodeJwt
import com.cysanix.bridge.ui.compose.blocks.isAnonymous
import com.cysanix.bridge.ui.compose.blocks.jwtClaim
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import kotlinx.coroutines.withContext

internal suspend fun fetchFanscoreAuth(tracker: SnowplowInitializer): SelfDescribingJson? = runCatching {
    val authString = withContext(tracker.providers.ioDispatcher) { startTracker(tracker) }
    // The subject lookup is wrapped on its own, so a decode failure sends an empty userId instead
    // of dropping the whole context.
    val userId = runCatching { authString.decodeJwt().subject }.getOrNull()
    val firstName = authString.jwtClaim("first_name")
    val lastName = authString.jwtClaim("last_name")
    val isAnonymous = authString.isAnonymous()
    SelfDescribingJson(
        "iglu:com.cysanix/fanscore_auth_context/jsonschema/2-0-0",
        mapOf(
            "userId" to (userId ?: ""),
            "firstName" to (firstName ?: ""),
            "lastName" to (lastName ?: ""),
            "anonymous" to isAnonymous
        )
    )
}.getOrNull()
