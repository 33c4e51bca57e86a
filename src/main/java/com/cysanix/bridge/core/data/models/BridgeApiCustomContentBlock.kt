/*
 * Lets an app attach its own decoded payload to a Bridge content block by subclassing with a
 * concrete customContent type. Every standard field is fixed to null or empty, so toContentBlocks
 * maps such a block by contentType alone, and for CUSTOM it hands customContent to a
 * CustomContentBlock.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentMetadata
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.BridgeSponsor

/**
 * A custom block whose customContent an app decodes as its own type [T]. The app's subclass is
 * serializable, named (@SerialName) by the customContentType it stands for, and registered in
 * customContentSerializers under that name. It reads the id, the content type and the custom
 * content; the block's other fields stay empty.
 */
abstract class BridgeApiCustomContentBlock<T> : BridgeApiContentBlock(), BridgeCustomContentBlock<T> {
    /**
     * The subclass must decode id and contentType from the JSON. A missing or UNKNOWN contentType
     * makes toContentBlocks return a null entry for the block.
     */
    abstract override val id: String
    abstract override val contentType: BridgeContentType?
    abstract override val customContent: T
    /**
     * These overrides are getters with no backing field. The subclass's generated serializer
     * therefore neither reads nor writes them, and any such keys in the JSON leave them unchanged.
     */
    override val content: String? get() = null
    override val link: String? get() = null
    override val author: String? get() = null
    override val deepLink: String? get() = null
    override val sourceSystem: String? get() = null
    override val sourceSystemId: String? get() = null
    override val text: String? get() = null
    override val title: String? get() = null
    override val summary: String? get() = null
    override val image: String? get() = null
    override val imageThumbnail: String? get() = null
    override val videoThumbnail: String? get() = null
    override val formId: String? get() = null
    override val pollId: String? get() = null
    override val openInNewTab: Boolean? get() = null
    override val tags: List<String> get() = emptyList()
    override val categoryIds: List<String> get() = emptyList()
    override val articleIds: List<String> get() = emptyList()
    override val linkedIds: List<BridgeSource> get() = emptyList()
    /**
     * Together with the empty countries list below, a null isWhiteList makes isVisibleIn return
     * true, so a custom block always passes the country check.
     */
    override val isWhiteList: Boolean? get() = null
    override val isHtml: Boolean? get() = null
    /**
     * With no children, a custom block typed as a collection would map to a header alone, and one
     * typed as a gallery would have no images.
     */
    override val children: List<BridgeContentBlock> get() = emptyList()
    override val sponsor: BridgeSponsor? get() = null
    override val countries: List<String> get() = emptyList()
    override val appearance: Map<String, String> get() = emptyMap()
    override val metadata: BridgeContentMetadata? get() = null
}
