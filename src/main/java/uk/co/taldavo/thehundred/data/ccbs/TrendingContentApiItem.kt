/*
 * Serializable trending entry: the "title_string" key becomes title, and "image_content" holds a
 * nullable nested image object.
 */
package uk.co.taldavo.thehundred.data.ccbs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingContentApiItem(
    @SerialName("title_string")
    val title: String,
    @SerialName("image_content")
    val imageContent: TrendingImageContent?,
)
