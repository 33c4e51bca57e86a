/*
 * Shared shape of a content block, where only id is required, scalars are nullable and collections
 * are non-nullable, and blocks nest recursively through children.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeContentBlock {
    val id: String
    /**
     * Null here is separate from UNKNOWN, which the serializer produces for unrecognized type
     * strings.
     */
    val contentType: BridgeContentType?
    val content: String?
    val link: String?
    val author: String?
    val deepLink: String?
    val sourceSystem: String?
    val sourceSystemId: String?
    val text: String?
    val title: String?
    val summary: String?
    val image: String?
    val imageThumbnail: String?
    val videoThumbnail: String?
    val formId: String?
    val pollId: String?
    val openInNewTab: Boolean?
    val tags: List<String>
    val categoryIds: List<String>
    val articleIds: List<String>
    val linkedIds: List<BridgeSource>
    val isWhiteList: Boolean?
    val isHtml: Boolean?
    val children: List<BridgeContentBlock>
    val sponsor: BridgeSponsor?
    val countries: List<String>
    val appearance: Map<String, String>
    val metadata: BridgeContentMetadata?
}
