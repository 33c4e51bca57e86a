package com.cysanix.fs2.auth.social

import kotlinx.serialization.Serializable

/**
 * The backend's own tokens issued for a social sign-in.
 */
@Serializable
data class SocialLoginTokens(
    val accessToken: String,
    val refreshToken: String
)
