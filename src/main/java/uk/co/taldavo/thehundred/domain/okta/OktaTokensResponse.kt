package uk.co.taldavo.thehundred.domain.okta

import kotlinx.serialization.Serializable

/**
 * The app's own token pair that the token exchange hands back for a signed-in Okta user.
 */
@Serializable
data class OktaTokensResponse(
    val accessToken: String,
    val refreshToken: String,
)
