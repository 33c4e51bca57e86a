package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.BridgeArticle
import com.cysanix.bridge.core.domain.models.BridgeAuthor
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeHeroMedia
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.BridgeSponsor
import com.cysanix.bridge.core.domain.models.Category
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedId
import com.cysanix.bridge.core.domain.models.Sponsor
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Maps one API block to the domain blocks it stands for, in order. A collection becomes its header
 * followed by its children, each wrapped with the collection's level; every other type gives one
 * entry. The entry is null for a type the app cannot show and, with [pcbVisibilityCheck], for a
 * campaign block that is not meant for the device's country.
 */
internal fun BridgeContentBlock.toContentBlocks(
    clientId: String,
    pcbVisibilityCheck: Boolean = false,
    level: Int = 0,
): List<ContentBlock?> {
    // The check uses the device's default locale country, such as "GB". A hidden block yields a
    // one-element list holding null, not an empty list, so callers still get one entry for it.
    if (pcbVisibilityCheck && !isVisibleIn(Locale.getDefault().country)) return listOf(null)
    // This local shadows the wire sponsor with its domain form, and the branches below pass it on.
    val sponsor = sponsor?.toSponsor()
    val block: ContentBlock? = when (contentType) {
        // A missing isHtml is treated as plain text.
        BridgeContentType.TEXT -> ContentBlock.TextBlock(id, clientId, content, isHtml ?: false, sponsor)
        // The caller's pcbVisibilityCheck flag becomes the image block's inCampaign value.
        BridgeContentType.IMAGE -> toImageBlock(clientId, pcbVisibilityCheck)
        BridgeContentType.QUOTE -> ContentBlock.QuoteBlock(id, clientId, sponsor, content, title, author)
        BridgeContentType.VIDEO -> ContentBlock.VideoBlock(
            id, clientId, sourceSystem, sourceSystemId, videoThumbnail, title, text,
            metadata?.msDuration, pcbVisibilityCheck, sponsor
        )
        BridgeContentType.BUTTON -> ContentBlock.ButtonBlock(id, clientId, title, link, deepLink, openInNewTab)
        // Every child is mapped as an image whatever its own contentType. Children skip the
        // country check, so a gallery never contains null entries.
        BridgeContentType.GALLERY -> ContentBlock.GalleryBlock(
            id, clientId, children.map { it.toImageBlock(clientId, pcbVisibilityCheck) }, title,
            galleryType(), sponsor
        )
        BridgeContentType.RELATED_CONTENT -> ContentBlock.RelatedContentBlock(
            id, clientId, sponsor, title, articleIds, categoryIds, linkedIds, tags, null
        )
        BridgeContentType.FEED -> ContentBlock.FeedBlock(id, clientId, title, sponsor, content.orEmpty(), emptyList())
        BridgeContentType.POLL -> ContentBlock.PollBlock(id = id, clientId = clientId, pollId = pollId.orEmpty(), sponsor = sponsor)
        BridgeContentType.FORM -> ContentBlock.FormBlock(id = id, clientId = clientId, formId = formId.orEmpty(), sponsor = sponsor)
        BridgeContentType.LIVE_BLOG -> ContentBlock.LiveBlogBlock(
            id = id, clientId = clientId, liveBlogId = content.orEmpty(), contentBlockSponsor = sponsor
        )
        // A collection returns early. Its children are mapped with the country check off and level
        // + 1. Any child that is not null, not a header and not already wrapped gets wrapped with
        // this collection's level. Example: a level-0 collection holding a text block and a nested
        // collection with an image gives Header(0), Content(0, text), Header(1), Content(1,
        // image). The nested pair arrives already wrapped, so it keeps its own level.
        BridgeContentType.COLLECTION -> return listOf(ContentBlock.CollectionHeaderBlock(id, clientId, level, title)) +
            children.flatMap { it.toContentBlocks(clientId, false, level + 1) }.map { child ->
                if (child == null || child is ContentBlock.CollectionHeaderBlock || child is ContentBlock.CollectionContentBlock) child
                else ContentBlock.CollectionContentBlock(child.id, clientId, level, child)
            }
        // A promo block carries only its id, client id and sponsor.
        BridgeContentType.PROMO -> ContentBlock.CampaignBlock(id, clientId, sponsor)
        // The cast succeeds both for BridgeApiDefaultContentBlock, whose content is raw JSON, and
        // for an app's BridgeApiCustomContentBlock subclass. Any other implementation gets null
        // content.
        BridgeContentType.CUSTOM -> ContentBlock.CustomContentBlock(
            id, clientId, (this as? BridgeCustomContentBlock<*>)?.customContent
        )
        BridgeContentType.UNKNOWN, null -> null
    }
    return listOf(block)
}

/**
 * A block with no country list, or with no white/black list flag, shows everywhere; a white list
 * shows only in its countries and a black list everywhere else.
 */
private fun BridgeContentBlock.isVisibleIn(country: String): Boolean {
    // Copying to a local lets the Boolean? smart-cast to Boolean in the branches below, which a
    // property read could not.
    val whiteList = isWhiteList
    return when {
        // Example: with countries ["gb", "IE"], a true flag shows the block in "GB" (case is
        // ignored) and hides it in "FR", and a false flag does the reverse.
        countries.isEmpty() || whiteList == null -> true
        whiteList -> countries.any { it.equals(country, ignoreCase = true) }
        else -> countries.none { it.equals(country, ignoreCase = true) }
    }
}

/**
 * The sponsor is converted here because this is also called for gallery children, which do not go
 * through toContentBlocks.
 */
private fun BridgeContentBlock.toImageBlock(clientId: String, inCampaign: Boolean) = ContentBlock.ImageBlock(
    id, clientId, title, text, image, imageThumbnail, link, deepLink, inCampaign, sponsor?.toSponsor()
)

/** The gallery layout named by one of the block's appearance values; a grid when none is. */
private fun BridgeContentBlock.galleryType(): ContentBlock.GalleryBlock.GalleryType =
    appearance.values.firstNotNullOfOrNull { value ->
        ContentBlock.GalleryBlock.GalleryType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    } ?: ContentBlock.GalleryBlock.GalleryType.GRID

/**
 * The article with its hero block first and then its content blocks in the order the API gave
 * them; blocks the app cannot show are left out.
 */
internal fun BridgeArticle.toDomainArticle(): Article {
    val category = displayCategory?.toCategory()
    // A string that neither parser in toLocalDateTime accepts throws DateTimeParseException out of
    // this function.
    val date = publishDate?.toLocalDateTime()
    // The sponsors are converted once and shared by the hero block and the article.
    val sponsors = sponsors.map { it.toSponsor() }
    // The hero shows the article's category name, date, read time and author, not values from its
    // own block.
    val hero = heroMedia?.toHeroBlock(category?.name, date, readTimeMinutes, author?.toAuthor(), sponsors, clientId)
    // Content blocks are mapped with the country check off, and their null entries are dropped. A
    // missing hero adds nothing, and a missing authInfo means no login is required.
    return Article(
        articleId = id,
        clientId = clientId,
        blocks = listOfNotNull(hero) + content.flatMap { it.toContentBlocks(clientId) }.filterNotNull(),
        publishDate = date,
        readTimeMinutes = readTimeMinutes,
        tags = tags,
        linkedIds = linkedIds.map { it.toLinkedId() },
        slug = slug,
        displayCategory = category,
        categories = categories.mapNotNull { it?.toCategory() },
        sponsors = sponsors,
        pinned = pinned,
        blocked = blocked,
        loginRequired = authInfo?.loginRequired ?: false,
    )
}

/**
 * The hero block of an article, form or poll, built from its hero media's content block; null when
 * the media carries no block.
 */
internal fun BridgeHeroMedia.toHeroBlock(
    category: String?,
    date: LocalDateTime?,
    readMinutes: Int?,
    author: Author?,
    sponsors: List<Sponsor>?,
    clientId: String,
): ContentBlock.HeroBlock? {
    // Media without a block gives no hero, even when it has a title or a summary.
    val block = content ?: return null
    // The media's own title and summary take precedence, with the block's values as fallback. A
    // null sponsors list becomes an empty one.
    return ContentBlock.HeroBlock(
        id = block.id,
        clientId = clientId,
        imageUrl = block.image,
        caption = block.text,
        title = title ?: block.title.orEmpty(),
        thumbnailUrl = block.imageThumbnail,
        link = block.link,
        deepLink = block.deepLink,
        category = category,
        date = date,
        summary = summary ?: block.summary,
        readMinutes = readMinutes,
        sourceSystem = block.sourceSystem,
        sourceSystemId = block.sourceSystemId,
        videoThumbnail = block.videoThumbnail,
        videoDurationMs = block.metadata?.msDuration,
        author = author,
        sponsors = sponsors.orEmpty(),
    )
}

internal fun BridgeSponsor.toSponsor() = Sponsor(text, imageUrl, linkUrl)

internal fun BridgeCategory.toCategory() = Category(id, text)

internal fun BridgeSource.toLinkedId() = LinkedId(text, sourceSystem.orEmpty(), sourceSystemId.orEmpty())

internal fun BridgeAuthor.toAuthor() = Author(
    name, title, imageUrl, socialHandles.map { AuthorSocialHandle(it.provider, it.handle, it.link) }
)

/**
 * An API date as local time: a date with an offset is moved to the device's zone, one without is
 * taken as it is.
 */
internal fun String.toLocalDateTime(): LocalDateTime = try {
    // An offset time is shifted to the device's zone. For example, 12:00 at +02:00 becomes 10:00
    // on a device set to UTC.
    OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
} catch (e: DateTimeParseException) {
    // A string without an offset is parsed here. If it is not an ISO local date-time either,
    // DateTimeParseException reaches the caller.
    LocalDateTime.parse(this)
}
