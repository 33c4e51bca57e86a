/*
 * Decoded header content: required text plus a nullable background object whose image URL lives in
 * HomeHeaderApiContentImage.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeHeaderApiContent(
    @SerialName("headerText_string") val headerText: String,
    @SerialName("headerBackground_content") val headerBackground: HomeHeaderApiContentImage?
)
