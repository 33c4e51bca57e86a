/*
 * Decoded team block linking a team ID to an article; every field is a required non-null string.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamDJApiContent(
    @SerialName("blockTitle_string") val blockTitle: String,
    @SerialName("articleId_string") val articleId: String,
    @SerialName("image_string") val imageUrl: String,
    @SerialName("teamId_string") val teamId: String,
    @SerialName("buttonCopy_string") val buttonCopy: String
)
