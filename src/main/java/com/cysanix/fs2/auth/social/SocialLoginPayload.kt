package com.cysanix.fs2.auth.social

import kotlinx.serialization.Serializable

/**
 * Exchanges a token from a social sign-in SDK for backend tokens: [provider] names the SDK
 * ("facebook" or "google") and [accessToken] is the token it issued to the user.
 */
@Serializable
data class SocialLoginPayload(
    val provider: String,
    val accessToken: String,
    val clientId: String,
    val deviceId: String
)
