/*
 * Full-screen gallery viewer in Compose: GalleryPreview reads the theme's preview style, holds a
 * pager state and lays out a title bar, a horizontal pager of image pages and a control row. The
 * pager state is the shared piece. GalleryPreviewPage is drawn for each page it exposes, the
 * controls read its current page to number and hide their arrows, and the previous and next
 * actions are built around it and the composable's coroutine scope. GalleryPreviewControls is
 * public and takes any page count and callbacks.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ContentBlockStates
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import uk.co.taldavo.thehundred.R

/**
 * A gallery shown full screen in the theme's gallery preview style: its title and a close button,
 * one image a page with its title and caption, and the page controls below. The first page shown
 * is [initialPage], kept within the gallery.
 */
@Composable
fun GalleryPreview(
    block: ContentBlock.GalleryBlock,
    initialPage: Int,
    contentPadding: PaddingValues,
    onClose: () -> Unit,
) {
    // Precondition: the composition local must hold a ContentBlockStates whose galleryPreviewStyle
    // value is a GalleryPreviewStyle, or these casts throw ClassCastException.
    val style = (BridgeTheme.LocalLayoutDirection.current as ContentBlockStates).galleryPreviewStyle.value as GalleryPreviewStyle
    val images = block.images
    // The start page is clamped to the last index: with 5 images an initialPage of 7 opens page 4
    // and a negative one opens page 0, while an empty gallery gives the range 0..0.
    val pagerState = rememberPagerState(initialPage = initialPage.coerceIn(0, (images.size - 1).coerceAtLeast(0)))
    val scope = rememberCoroutineScope()

    // The style's transform is applied to the gallery title, or to an empty string when the block
    // has none.
    @Suppress("UNCHECKED_CAST")
    val titleTransform = style.titleTextTransform as (String) -> String
    Column(
        Modifier
            .fillMaxSize()
            .background(PackedStyleValues.color(style.backgroundColor))
            .padding(contentPadding)
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(titleTransform(block.title ?: ""), style = style.titleTextStyle, modifier = Modifier.weight(1f))
            // A 40dp circle tinted with the style's close-button background; a tap anywhere in it
            // calls onClose.
            Box(
                Modifier
                    .size(40.dp)
                    .background(PackedStyleValues.color(style.closeButtonBackgroundColor), CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painterResource(R.drawable.bridge_ui_compose_gallery_preview_close_icon),
                    contentDescription = stringResource(R.string.bridge_ui_compose_gallery_preview_close),
                    tint = PackedStyleValues.color(style.closeButtonContentColor),
                )
            }
        }
        // weight(1f) gives the pager the height left between the title row and the controls; there
        // is one page per image, indexed the same way as block.images.
        HorizontalPager(count = images.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            GalleryPreviewPage(images[page], style)
        }
        GalleryPreviewControls(
            Modifier.fillMaxWidth().padding(16.dp),
            images.size,
            pagerState.currentPage,
            style.navigationTextStyle,
            style.buttonIconTint,
            PreviewScrollAction(scope, pagerState, 0),
            PreviewScrollAction(scope, pagerState, 1),
        )
    }
}

/** One image, then a card with its title and caption when it has either. */
@Composable
private fun GalleryPreviewPage(image: ContentBlock.ImageBlock, style: GalleryPreviewStyle) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        // weight(1f, fill = false) caps the image at the height left over in the column without
        // stretching it, so a short image leaves room for the card below.
        AsyncImage(
            model = image.imageUrl,
            contentDescription = image.title,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
        )
        // The card appears when either text is non-blank, and each text inside is checked again,
        // so a blank title with a caption shows only the caption.
        if (!image.title.isNullOrBlank() || !image.caption.isNullOrBlank()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(PackedStyleValues.color(style.cardColor), style.cardShape)
                    .padding(16.dp)
            ) {
                image.title?.takeIf { it.isNotBlank() }?.let { Text(it, style = style.titleTextStyle) }
                image.caption?.takeIf { it.isNotBlank() }?.let { Text(it, style = style.descriptionTextStyle) }
            }
        }
    }
}

/**
 * The previous and next arrows around "page / count", tinted with [color]; the previous arrow
 * is left out on the first page and the next arrow on the last.
 */
@Composable
fun GalleryPreviewControls(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    textStyle: TextStyle,
    color: Long,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Each arrow sits in a 40dp box that stays even when the arrow is hidden, so with
        // SpaceBetween the counter keeps its place between two equal boxes.
        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            if (currentPage > 0) {
                Icon(
                    painterResource(R.drawable.bridge_ui_compose_gallery_preview_prev_icon),
                    contentDescription = null,
                    tint = PackedStyleValues.color(color),
                    modifier = Modifier.size(24.dp).clickable(onClick = onPrevious),
                )
            }
        }
        // currentPage is zero-based, so the third page of five reads 3 / 5.
        Text("${currentPage + 1} / $pageCount", style = textStyle)
        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            // With pageCount 1 both tests fail and neither arrow is drawn.
            if (currentPage < pageCount - 1) {
                Icon(
                    painterResource(R.drawable.bridge_ui_compose_gallery_preview_next_icon),
                    contentDescription = null,
                    tint = PackedStyleValues.color(color),
                    modifier = Modifier.size(24.dp).clickable(onClick = onNext),
                )
            }
        }
    }
}
