/*
 * Image details for a trending entry: "link" and "deepLink" keep their JSON keys, "image" and
 * "imageThumbnail" map to the URL fields, and every field may be null.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingImageContent(
    val link: String?,
    val deepLink: String?,
    @SerialName("image")
    val imageUrl: String?,
    @SerialName("imageThumbnail")
    val thumbnailUrl: String?,
)
