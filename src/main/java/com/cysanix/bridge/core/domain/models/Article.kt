/*
 * Domain model of an article whose title, image and source identifiers are all read from the block
 * that getHeroBlock returns, so they change whenever blocks is reassigned. Both replaceBlock
 * overloads splice content into blocks by block id, copy the list and reassign the property.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

data class Article(
    val articleId: String,
    val clientId: String,
    var blocks: List<ContentBlock> = listOf(),
    val publishDate: LocalDateTime?,
    val readTimeMinutes: Int?,
    val tags: List<String>,
    val linkedIds: List<LinkedId>,
    val slug: String? = null,
    val displayCategory: Category?,
    val categories: List<Category>,
    val sponsors: List<Sponsor>,
    val pinned: Boolean = false,
    val blocked: Boolean = false,
    val loginRequired: Boolean = false
) {
    /**
     * True only with exactly one block whose hero block has a non-empty sourceSystem and
     * sourceSystemId; a null hero block gives false.
     */
    val containsSingleVideoBlock: Boolean
        get () {
            return if (blocks.size == 1) {
                val block = getHeroBlock(blocks = blocks)
                val hasSourceSystem = block?.sourceSystem.isNullOrEmpty() == false
                val hasSourceSystemId = block?.sourceSystemId.isNullOrEmpty() == false
                hasSourceSystem && hasSourceSystemId
            } else false
        }

    val sourceSystem: String?
        get() {
            val heroBlock = getHeroBlock(blocks = blocks)
            return heroBlock?.sourceSystem
        }

    val sourceSystemId: String?
        get() {
            val heroBlock = getHeroBlock(blocks = blocks)
            return heroBlock?.sourceSystemId
        }

    val title: String?
        get() {
            val heroBlock = getHeroBlock(blocks = blocks)
            return heroBlock?.title
        }

    /**
     * A video thumbnail takes precedence over the plain image URL.
     */
    val imageUrl: String?
        get() {
            val heroBlock = getHeroBlock(blocks = blocks)
            return heroBlock?.videoThumbnail ?: heroBlock?.imageUrl
        }

    /**
     * Puts all blocks of article in place of the matched block, in order: with [a, b, c],
     * replacing b with [x, y] gives [a, x, y, c], and a null article just removes b.
     */
    fun replaceBlock(oldContentBlockId: String, article: Article?) {
        val oldBlockIndex = blocks.indexOfFirst { it.id == oldContentBlockId }
        val oldBlocks = blocks.toMutableList()
        // The id must be present; otherwise indexOfFirst returns -1 and removeAt throws.
        oldBlocks.removeAt(oldBlockIndex)

        if (article != null) {
            oldBlocks.addAll(oldBlockIndex, article.blocks)
        }
        blocks = oldBlocks
    }

    fun replaceBlock(oldContentBlockId: String, newContentBlock: ContentBlock) {
        val oldBlockIndex = blocks.indexOfFirst { it.id == oldContentBlockId }
        val oldBlocks = blocks.toMutableList()
        oldBlocks.removeAt(oldBlockIndex)
        oldBlocks.add(oldBlockIndex, newContentBlock)
        blocks = oldBlocks
    }
}
