/*
 * Immutable models for the content blocks of a page, as one sealed hierarchy, so a `when` over
 * ContentBlock can cover every kind. Each subclass passes two flags to the base constructor:
 * isSpecialBlock and isHero. Most subclasses fix these flags, but HeroBlock derives isSpecialBlock
 * from its own data. Some blocks nest others: PollBlock and FormBlock carry an optional HeroBlock,
 * GalleryBlock holds ImageBlocks, PollMessage and CollectionContentBlock hold any ContentBlock.
 * FormBlock computes its state from the system clock each time it is read.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

/**
 * id and clientId are open so each data subclass can redeclare them and include them in equals,
 * hashCode and copy. isHero is true only for HeroBlock. isSpecialBlock is fixed to true for
 * PollBlock, CampaignBlock, RelatedContentBlock, FeedBlock, FormBlock and LiveBlogBlock.
 */
sealed class ContentBlock(
    open val id: String,
    open val clientId: String,
    val isSpecialBlock: Boolean,
    val isHero: Boolean
) {
    /**
     * isSpecialBlock is true only when sourceSystemId is neither null nor empty, so a
     * sourceSystemId of "" gives false.
     */
    data class HeroBlock(
        override val id: String,
        override val clientId: String,
        val imageUrl: String?,
        val caption: String?,
        val title: String,
        val thumbnailUrl: String?,
        val link: String?,
        val deepLink: String?,
        val category: String?,
        val date: LocalDateTime?,
        val summary: String?,
        val readMinutes: Int?,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val videoThumbnail: String?,
        val videoDurationMs: Long?,
        val author: Author?,
        val sponsors: List<Sponsor>,
    ) : ContentBlock(id, clientId, sourceSystemId.isNullOrEmpty().not(), true) {
        /**
         * This check is only for non-null, not non-empty. So sourceSystem "x" with sourceSystemId
         * "" gives isVideoHero true while isSpecialBlock is false. It is a body property, so
         * equals and copy ignore it.
         */
        val isVideoHero = sourceSystem != null && sourceSystemId != null
    }

    data class ImageBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val caption: String?,
        val imageUrl: String?,
        val thumbnailUrl: String?,
        val link: String?,
        val deepLink: String?,
        val inCampaign: Boolean,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, false, false)

    data class TextBlock(
        override val id: String,
        override val clientId: String,
        val text: String?,
        val isHtml: Boolean,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, false, false)

    data class VideoBlock(
        override val id: String,
        override val clientId: String,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val videoThumbnail: String?,
        val title: String?,
        val caption: String?,
        val msDuration: Long?,
        val inCampaign: Boolean,
        val sponsor: Sponsor?,
    ) : ContentBlock(id, clientId, false, false)

    /**
     * Only id, clientId, pollId and sponsor must be given, because sponsor has no default. Every
     * other field defaults to null or an empty tag list.
     */
    data class PollBlock(
        override val id: String,
        override val clientId: String,
        val pollId: String,
        val heroMedia: HeroBlock? = null,
        val summary: String? = null,
        val title: String? = null,
        val validFrom: LocalDateTime? = null,
        val validTo: LocalDateTime? = null,
        val publishDate: LocalDateTime? = null,
        val resultsDate: LocalDateTime? = null,
        val label: String? = null,
        val votes: Int? = null,
        val type: BridgePollType? = null,
        val options: List<PollOption>? = null,
        val uiConfig: BridgePollUiConfig? = null,
        val showShareButton: Boolean? = null,
        val sponsorImageUrl: String? = null,
        val sponsor: Sponsor?,
        val tags: List<String> = emptyList(),
        ) : ContentBlock(id, clientId, true, false) {

        // content can hold any ContentBlock, so a message can nest a whole block, including
        // another PollBlock.
        data class PollMessage(
            val message: String,
            val content: ContentBlock?,
            val linkText: String?,
            val link: String?,
        )

        // votes is required and non-null, while votesPercentage may be null, so the percentage is
        // not derived here from votes.
        data class PollOption(
            val label: String?,
            val teamName: String?,
            val uiIndex: Int,
            val imageUrl: String?,
            val postVoteMessage: PollMessage?,
            val votes: Int,
            val votesPercentage: Float?,
            val videoId: String?,
            val videoType: String?,
            val id: String,
            val selected: Boolean,
        )
    }

    data class GalleryBlock(
        override val id: String,
        override val clientId: String,
        val images: List<ImageBlock>,
        val title: String?,
        val galleryType: GalleryType,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, false, false) {
        enum class GalleryType { GRID, CAROUSEL, PREVIEW }
    }

    data class CampaignBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?,
    ) : ContentBlock(id, clientId, true, false)

    data class QuoteBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?,
        val text: String?,
        val title: String?,
        val author: String?
    ) : ContentBlock(id, clientId, false, false)

    data class RelatedContentBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?,
        val title: String?,
        val articleIds: List<String>?,
        val categoryIds: List<String>?,
        val linkedIds: List<BridgeSource>?,
        val tags: List<String>?,
        val relatedArticles: List<Article>?,
    ) : ContentBlock(id, clientId, true, false)

    /**
     * With the defaults, every ErrorBlock() has id and clientId "ERROR", so any two such blocks
     * are equal.
     */
    data class ErrorBlock(override val id: String = "ERROR", override val clientId: String = "ERROR") :
        ContentBlock(id, clientId, false, false)

    data class ButtonBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val link: String?,
        val deepLink: String?,
        val openInNewTab: Boolean?,
    ) : ContentBlock(id, clientId, false, false)

    data class FeedBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val sponsor: Sponsor?,
        val feedId: String,
        val feedArticles: List<Article>,
    ) : ContentBlock(id, clientId, true, false)

    /**
     * Equality and hashCode depend on how T implements them.
     */
    data class CustomContentBlock<T>(
        override val id: String,
        override val clientId: String,
        val customContent: T,
    ) : ContentBlock(id, clientId, false, false)

    data class FormBlock(
        override val id: String,
        override val clientId: String,
        val formId: String,
        val heroMedia: HeroBlock? = null,
        val description: String? = null,
        val title: String? = null,
        val publishFrom: LocalDateTime? = null,
        val publishTo: LocalDateTime? = null,
        val theme: BridgeFormTheme? = null,
        val sponsor: Sponsor?,
    ) : ContentBlock(id, clientId, true, false) {
        // This getter has no backing field and is recomputed on every read with
        // LocalDateTime.now(). publishTo is checked first, so CLOSED wins over OPENED. For
        // example, publishFrom yesterday and publishTo tomorrow gives OPENED, while publishTo
        // yesterday gives CLOSED. isBefore is strict, so a publishTo exactly equal to now is not
        // yet CLOSED. A null publishFrom with no past publishTo stays PENDING_OPEN.
        val state
            get() = if (publishTo != null && publishTo.isBefore(LocalDateTime.now()))
                State.CLOSED
            else if (publishFrom != null && publishFrom.isBefore(LocalDateTime.now()))
                State.OPENED
            else
                State.PENDING_OPEN

        enum class State {
            PENDING_OPEN, OPENED, CLOSED
        }
    }

    data class CollectionHeaderBlock(
        override val id: String,
        override val clientId: String,
        val level: Int,
        val title: String?,
    ) : ContentBlock(id, clientId, false, false) {
        /**
         * This is computed once at construction, and only level 0 counts as the top header.
         */
        val isTopCollectionHeader: Boolean = (level == 0)
    }

    /**
     * The wrapper always reports false for both flags, even when the wrapped content is a
     * HeroBlock or another special block.
     */
    data class CollectionContentBlock(
        override val id: String,
        override val clientId: String,
        val level: Int,
        val content: ContentBlock,
    ) : ContentBlock(id, clientId, false, false)

    /**
     * Two separate sponsor fields, both optional, kept apart rather than merged into one.
     */
    data class LiveBlogBlock(
        override val id: String,
        override val clientId: String,
        val liveBlogId: String,
        val theme: BridgeLiveBlogTheme? = null,
        val isLive: Boolean = false,
        val title: String? = null,
        val summary: String? = null,
        val liveBlogSponsor: Sponsor? = null,
        val contentBlockSponsor: Sponsor? = null,
    ) : ContentBlock(id, clientId, true, false)
}
