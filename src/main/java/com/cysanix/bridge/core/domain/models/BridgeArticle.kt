/*
 * Read-only contract for an article: identity, content blocks, categories, sponsors, access info
 * and flags. Here publishDate is a String rather than a parsed date, and category entries may be
 * null.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeArticle {
    val id: String
    val clientId: String
    val url: String?
    val previewUrl: String?
    val source: BridgeSource?
    val content: List<BridgeContentBlock>
    val displayCategory: BridgeCategory?
    val heroMedia: BridgeHeroMedia?
    val publishDate: String?
    val slug: String?
    val tags: List<String>
    val author: BridgeAuthor?
    val categories: List<BridgeCategory?>
    val sponsors: List<BridgeSponsor>
    /**
     * Nullable; loginRequired and entitlements live inside it.
     */
    val authInfo: BridgeAuthInfo?
    val linkedIds: List<BridgeSource>
    val language: String?
    val readTimeMinutes: Int?
    val version: Int?
    val blocked: Boolean
    val pinned: Boolean
}
