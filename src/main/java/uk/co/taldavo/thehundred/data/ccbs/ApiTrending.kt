/*
 * Declares a serializable custom content block whose payload is a TrendingContentApiItem; its
 * @SerialName string is this subtype's discriminator value under customContentType.
 */
package uk.co.taldavo.thehundred.data.ccbs

import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * contentType may be null, but it has no default, so default Json settings still require its key.
 */
@Serializable
@SerialName("4f05674d084d8fb9c7c0383e")
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("customContentType")
data class ApiTrending(
    override val id: String,
    override val contentType: BridgeContentType?,
    override val customContent: TrendingContentApiItem
) : BridgeApiCustomContentBlock<TrendingContentApiItem>()
