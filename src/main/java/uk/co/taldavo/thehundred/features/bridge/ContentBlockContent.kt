/*
 * Renders Bridge content blocks in Compose. contentBlockContent reads the block from a
 * ContentBlockView's state and, when one is set, draws it with BlockRow inside BridgeComposeTheme.
 * BlockRow dispatches on the block's type to the private row composables and reads the per-type
 * styles from the theme's ContentBlockStates. Taps become click actions carrying events (poll,
 * form, live blog, article, gallery image, video), or, for sponsors, a direct WebLinkEvent
 * dispatch. Images load asynchronously through Coil's AsyncImage.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ContentBlockStates
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec
import com.cysanix.bridge.ui.compose.blocks.BridgeCollectionHeaderBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeQuoteBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle
import com.cysanix.bridge.ui.compose.blocks.ButtonBlockKt
import com.cysanix.bridge.ui.compose.blocks.ContentItemClickAction
import com.cysanix.bridge.ui.compose.blocks.GalleryClickAction
import com.cysanix.bridge.ui.compose.blocks.GalleryGridStyle
import com.cysanix.bridge.ui.compose.models.OpenFormEvent
import com.cysanix.bridge.ui.compose.models.OpenLiveBlogEvent
import com.cysanix.bridge.ui.compose.models.OpenPollEvent
import com.cysanix.bridge.ui.compose.models.ViewArticleEvent
import com.cysanix.bridge.ui.compose.models.WebLinkEvent
import io.reactivex.internal.operators.observable.l
import uk.co.taldavo.thehundred.R

/**
 * The compose content of a [ContentBlockView]: nothing while its state holds no block, else the
 * block in the Bridge theme with its block styles (recomposed whenever setPCB swaps the block).
 */
fun contentBlockContent(view: ContentBlockView): @Composable () -> Unit = {
    val block = view.blockState.value as ContentBlock?
    if (block != null) {
        // The row is wrapped in a lambda handed to BridgeComposeTheme as its content, so BlockRow
        // reads the theme's locals from inside it.
        val row: @Composable () -> Unit = { BlockRow(block) }
        BridgeComposeTheme(content = row)
    }
}

/**
 * Draws one block as a list row, in the block styles the theme provides: its image, title and
 * text, its button, its quote, its gallery, video, articles, poll, form or live blog. A tap sends
 * the event the block stands for (open the gallery at the image, the poll, form or live blog sheet,
 * the article, the video, the sponsor's link). Custom and error blocks draw nothing.
 */
@Composable
internal fun BlockRow(block: ContentBlock) {
    // The video, quote, gallery, related, feed and collection header styles all come from this
    // ContentBlockStates. BlockRow therefore has to run inside a theme that provides it, and a
    // value of another type fails the cast.
    val styles = BridgeTheme.LocalLayoutDirection.current as ContentBlockStates
    // Collection content blocks recurse into BlockRow with the block they wrap. Campaign blocks
    // draw only their sponsor, and nothing when it is absent.
    when (block) {
        is ContentBlock.ButtonBlock -> {
            // The button's corner radius comes from the theme's LocalRadius, cast to
            // ThemeRadiusSpec.
            val radius = BridgeTheme.LocalRadius.current as ThemeRadiusSpec
            ButtonBlockKt.ButtonBlock(radius, block, Modifier, null, currentComposer, 0, 12)
        }
        is ContentBlock.TextBlock -> Text(
            text = block.text?.let { if (block.isHtml) HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() else it } ?: "",
            modifier = Modifier.fillMaxWidth()
        )
        is ContentBlock.HeroBlock -> ImageRow(block.imageUrl, block.title, block.summary)
        is ContentBlock.ImageBlock -> ImageRow(block.imageUrl, block.title, block.caption)
        is ContentBlock.VideoBlock -> VideoRow(block, styles.videoBlockStyle.value as BridgeVideoBlockStyle)
        is ContentBlock.QuoteBlock -> QuoteRow(block, styles.quoteBlockStyle.value as BridgeQuoteBlockStyle)
        is ContentBlock.GalleryBlock -> GalleryRow(block, styles)
        is ContentBlock.RelatedContentBlock -> (styles.relatedContentBlockStyle.value as BridgeRelatedContentBlockStyle).let {
            // Related content and feed blocks share ArticlesRow and differ only in where the
            // articles come from; a null related list is treated as empty.
            ArticlesRow(block.clientId, block.title, block.relatedArticles.orEmpty(), it.titleTextStyle, it.itemStyle.itemWidth, it.itemStyle.titleTextStyle, it.itemStyle.categoryTextStyle)
        }
        is ContentBlock.FeedBlock -> (styles.feedBlockStyle.value as BridgeFeedBlockStyle).let {
            ArticlesRow(block.clientId, block.title, block.feedArticles, it.titleTextStyle, it.itemStyle.itemWidth, it.itemStyle.titleTextStyle, it.itemStyle.categoryTextStyle)
        }
        is ContentBlock.PollBlock -> TappableRow(block.heroMedia?.imageUrl, block.title ?: block.label, block.summary, ContentItemClickAction(OpenPollEvent(block, block.clientId), 0)) {
            block.options.orEmpty().forEach { Text(it.label ?: it.teamName ?: "") }
        }
        is ContentBlock.FormBlock -> TappableRow(block.heroMedia?.imageUrl, block.title, block.description, ContentItemClickAction(OpenFormEvent(block, block.clientId), 0)) {}
        is ContentBlock.LiveBlogBlock -> Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Title, sponsor and summary each appear only when present; only the button opens the
            // live blog.
            block.title?.let { Text(it) }
            block.liveBlogSponsor?.let { SponsorRow(it) }
            block.summary?.let { Text(it) }
            Button(onClick = ContentItemClickAction(OpenLiveBlogEvent(block, block.clientId), 0)) {
                Text(stringResource(R.string.bridge_ui_compose_live_blog_block_button))
            }
        }
        is ContentBlock.CampaignBlock -> block.sponsor?.let { SponsorRow(it) }
        is ContentBlock.CollectionHeaderBlock -> (styles.collectionHeaderBlockStyle.value as BridgeCollectionHeaderBlockStyle).let {
            // Top collection headers use the main title style and the others the subtitle style; a
            // missing title shows blank.
            Text(block.title ?: "", style = if (block.isTopCollectionHeader) it.collectionMainTitleTextStyle else it.collectionSubTitleTextStyle)
        }
        is ContentBlock.CollectionContentBlock -> BlockRow(block.content)
        else -> Unit
    }
}

/**
 * Applies a style's text transform, which is stored untyped, by casting it to a String-to-String
 * function; a null text is transformed as an empty string.
 */
@Suppress("UNCHECKED_CAST")
private fun transformed(transform: Function1<*, *>, text: String?) = (transform as (String) -> String)(text ?: "")

/** The block's still with the play icon over it, its title and caption; a tap plays the video. */
@Composable
private fun VideoRow(block: ContentBlock.VideoBlock, style: BridgeVideoBlockStyle) {
    // The video event is built only when both source fields are present; otherwise the row's click
    // carries a null event.
    val event = if (block.sourceSystem != null && block.sourceSystemId != null) l.D(block.sourceSystem, block.sourceSystemId) else null
    Column(Modifier.fillMaxWidth().clickable(onClick = ContentItemClickAction(event, 1))) {
        // The box keeps a 16:9 frame, and the play icon is pinned to its bottom-start corner with
        // a 16dp inset.
        Box(Modifier.fillMaxWidth().aspectRatio(16 / 9f).background(style.scrimGradient)) {
            AsyncImage(model = block.videoThumbnail, contentDescription = block.title, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
            Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp), tint = PackedStyleValues.color(style.playIconColor))
        }
        // Only the title passes through the style's text transform; the caption is shown as it is.
        block.title?.let { Text(transformed(style.titleTextTransform, it), style = style.titleTextStyle) }
        block.caption?.let { Text(it, style = style.descriptionTextStyle) }
    }
}

/** The quote beside its keyline: its title, its text and its author. */
@Composable
private fun QuoteRow(block: ContentBlock.QuoteBlock, style: BridgeQuoteBlockStyle) {
    // The IntrinsicSize.Min height lets the keyline's fillMaxHeight match the text column's height
    // instead of growing without bound.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(16.dp)) {
        Box(Modifier.width(4.dp).fillMaxHeight().background(style.keylineBrush))
        Column(Modifier.padding(start = 16.dp)) {
            block.title?.let { Text(it, style = style.titleTextStyle) }
            block.text?.let { Text(it, style = style.quoteTextStyle) }
            block.author?.let { Text(it, style = style.authorTextStyle) }
        }
    }
}

/** The gallery's title and images, a carousel or a grid of two columns; a tapped image opens the gallery on it. */
@Composable
private fun GalleryRow(block: ContentBlock.GalleryBlock, styles: ContentBlockStates) {
    // Any gallery type other than GRID is drawn as a carousel.
    val grid = block.galleryType == ContentBlock.GalleryBlock.GalleryType.GRID
    val carousel = styles.galleryCarouselStyle.value as BridgeGalleryCarouselStyle
    val gridStyle = styles.galleryGridStyle.value as GalleryGridStyle
    Column(Modifier.fillMaxWidth()) {
        block.title?.let {
            // The title takes the transform, style and line limit of whichever layout was chosen.
            if (grid) Text(transformed(gridStyle.titleTextTransform, it), style = gridStyle.titleTextStyle, maxLines = gridStyle.titleLines)
            else Text(transformed(carousel.titleTextTransform, it), style = carousel.titleTextStyle, maxLines = carousel.titleLines)
        }
        if (grid) {
            // chunked(2) pairs the images, so five images give rows of 2, 2 and 1. The last single
            // image, with weight 1, fills its whole row.
            block.images.chunked(2).forEach { pair ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(gridStyle.itemSpacing.dp)) {
                    pair.forEach { GalleryImageItem(block, it, Modifier.weight(1f), gridStyle.itemStyle.descriptionTextStyle) }
                }
            }
        } else {
            // The carousel scrolls sideways with fixed-width items taken from the style; its
            // scroll state is remembered across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(carousel.itemSpacing.dp)) {
                block.images.forEach { GalleryImageItem(block, it, Modifier.width(carousel.itemStyle.itemWidth.dp), carousel.itemStyle.descriptionTextStyle) }
            }
        }
    }
}

@Composable
private fun GalleryImageItem(gallery: ContentBlock.GalleryBlock, image: ContentBlock.ImageBlock, modifier: Modifier, textStyle: TextStyle) {
    // Tapping an item builds a gallery click action with the gallery and the tapped image.
    Column(modifier.clickable(onClick = GalleryClickAction(gallery, image, 0))) {
        // The thumbnail is preferred over the full image URL, and the caption over the image's
        // title.
        AsyncImage(model = image.thumbnailUrl ?: image.imageUrl, contentDescription = image.title, modifier = Modifier.fillMaxWidth().aspectRatio(16 / 9f), contentScale = ContentScale.Crop)
        (image.caption ?: image.title)?.let { Text(it, style = textStyle) }
    }
}

/** A title over a row of article cards (image, title, category); a tapped card opens its article. */
@Composable
private fun ArticlesRow(clientId: String, title: String?, articles: List<Article>, titleStyle: TextStyle, itemWidth: Float, itemTitleStyle: TextStyle, categoryStyle: TextStyle) {
    Column(Modifier.fillMaxWidth()) {
        title?.let { Text(it, style = titleStyle) }
        // The cards sit in a scrolling Row rather than a lazy list, so every article is composed
        // at once.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            articles.forEach { article ->
                Column(Modifier.width(itemWidth.dp).clickable(onClick = ContentItemClickAction(ViewArticleEvent(clientId, article), 0))) {
                    AsyncImage(model = article.imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(16 / 9f), contentScale = ContentScale.Crop)
                    // Article titles are capped at three lines with an ellipsis; a missing title
                    // shows blank.
                    Text(article.title ?: "", style = itemTitleStyle, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    // The category line appears only when the article has a display category.
                    article.displayCategory?.let { Text(it.name ?: "", style = categoryStyle) }
                }
            }
        }
    }
}

/** An image, title and text over the block's own content; a tap on the row runs [onClick]. */
@Composable
private fun TappableRow(imageUrl: String?, title: String?, text: String?, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The clickable covers the image, the texts and the extra content alike.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        ImageRow(imageUrl, title, text)
        content()
    }
}

/** "Sponsored by" and the sponsor's logo or name; a tap opens the sponsor's link. */
@Composable
private fun SponsorRow(sponsor: Sponsor) {
    // Unlike the other rows, the tap dispatches its event directly through EventDispatcher instead
    // of through a click action.
    Row(Modifier.height(48.dp).clickable { EventDispatcher.dispatch(WebLinkEvent(sponsor.link ?: "")) }, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.bridge_ui_compose_sponsor_sponsored_by))
        // When present, the logo replaces the sponsor's text, which then serves as the logo's
        // content description.
        if (sponsor.imageUrl != null) AsyncImage(model = sponsor.imageUrl, contentDescription = sponsor.text, modifier = Modifier.padding(start = 8.dp).height(48.dp))
        else sponsor.text?.let { Text(it, Modifier.padding(start = 8.dp)) }
    }
}

@Composable
private fun ImageRow(imageUrl: String?, title: String?, text: String?) {
    Column(Modifier.fillMaxWidth()) {
        // Image, title and text are each drawn only when non-null, so a block with none of them
        // draws an empty column.
        if (imageUrl != null) {
            // FillWidth scales the image to the full width while keeping its aspect ratio.
            AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
        if (title != null) Text(title)
        if (text != null) Text(text)
    }
}
