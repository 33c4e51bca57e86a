/*
 * Nested background object holding a nullable image URL under key image.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeHeaderApiContentImage(
    @SerialName("image") val imageUrl: String?,
)
