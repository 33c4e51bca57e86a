package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The concrete wire block behind BridgeApiContentBlock for every block whose customContentType
 * names no class of the app's (see customContentSerializers): the standard fields of every block
 * plus the raw customContent of a custom block, kept as JSON. Lists and the appearance map default
 * to empty; isHtml to false.
 */
@Serializable
internal data class BridgeApiDefaultContentBlock(
    override val id: String,
    override val contentType: BridgeContentType = BridgeContentType.UNKNOWN,
    override val content: String? = null,
    override val link: String? = null,
    override val author: String? = null,
    override val deepLink: String? = null,
    override val sourceSystem: String? = null,
    override val sourceSystemId: String? = null,
    override val text: String? = null,
    override val title: String? = null,
    override val summary: String? = null,
    override val image: String? = null,
    override val imageThumbnail: String? = null,
    override val videoThumbnail: String? = null,
    override val formId: String? = null,
    override val pollId: String? = null,
    override val openInNewTab: Boolean? = null,
    override val tags: List<String> = emptyList(),
    override val categoryIds: List<String> = emptyList(),
    override val articleIds: List<String> = emptyList(),
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val isWhiteList: Boolean? = null,
    override val isHtml: Boolean? = false,
    override val children: List<BridgeApiContentBlock> = emptyList(),
    override val sponsor: BridgeApiSponsor? = null,
    override val countries: List<String> = emptyList(),
    override val appearance: Map<String, String> = emptyMap(),
    override val metadata: BridgeApiContentMetadata? = null,
    override val customContent: JsonObject? = null,
) : BridgeApiContentBlock(), BridgeCustomContentBlock<JsonObject?>
