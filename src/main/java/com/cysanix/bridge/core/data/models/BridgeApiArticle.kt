/*
 * Holds one article as the API sends it: kotlinx.serialization decodes the JSON straight into this
 * class, and the class serves as a BridgeArticle by overriding every member of that interface with
 * its API model types.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeArticle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The five list fields default to empty lists, so an article whose JSON omits them still decodes.
 * The JSON key "auth" fills authInfo. Nullable fields without defaults, such as url, can be null.
 */
@Serializable
data class BridgeApiArticle(
    override val id: String,
    override val version: Int?,
    override val language: String?,
    override val clientId: String,
    override val publishDate: String?,
    override val tags: List<String> = emptyList(),
    override val url: String?,
    override val previewUrl: String?,
    override val blocked: Boolean,
    override val categories: List<BridgeApiCategory?> = emptyList(),
    override val displayCategory: BridgeApiCategory?,
    override val source: BridgeApiSource?,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val heroMedia: BridgeApiHeroMedia?,
    override val content: List<BridgeApiContentBlock> = emptyList(),
    override val readTimeMinutes: Int?,
    override val slug: String?,
    override val sponsors: List<BridgeApiSponsor> = emptyList(),
    override val author: BridgeApiAuthor?,
    override val pinned: Boolean,
    @SerialName("auth")
    override val authInfo: BridgeApiAuthInfo?,
) : BridgeArticle
