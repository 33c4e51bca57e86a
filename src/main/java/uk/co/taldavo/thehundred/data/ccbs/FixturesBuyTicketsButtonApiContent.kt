/*
 * Holds decoded JSON for a fixture's buy-tickets button, reading keys suffixed _string.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only buttonLabel and fixtureId are non-null, so decoding fails when either is null.
 */
@Serializable
data class FixturesBuyTicketsButtonApiContent(
    @SerialName("buyButtonUrl_string")
    val buyButtonUrl: String?,
    @SerialName("buttonLabel_string")
    val buttonLabel: String,
    @SerialName("fixtureId_string")
    val fixtureId: String,
    @SerialName("fixtureName_string")
    val fixtureName: String?
)
