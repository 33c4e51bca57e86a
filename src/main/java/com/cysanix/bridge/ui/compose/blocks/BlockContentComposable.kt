/*
 * Builds Compose content for article cards and gallery image blocks as lambdas, so nothing is
 * drawn until a composition invokes the returned lambda, and all parameters are captured when each
 * function is called. Both card builders stack the same column: a full-width image box, a video
 * overlay when the article has a single video block, a title clamped to three lines, an optional
 * row with a label and category, and spacer gaps between them. The two card builders differ only
 * in the style holder type and the title format object. The image block builder sizes its image by
 * screen orientation and adds a caption below it when one has text.
 */
package com.cysanix.bridge.ui.compose.blocks

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.GalleryTextStyles
import com.cysanix.images.models.ImageOptions
import uk.co.taldavo.thehundred.R

/**
 * Colors and text styles all come from the ColorPantry, so the same article can be drawn in other
 * themes by passing another pantry.
 */
fun articleCardContent(
    article: Article,
    colors: ColorPantry,
    showExtras: Boolean,
    playLabel: String?,
    label: String?
): @Composable () -> Unit = {
    Column(horizontalAlignment = io.reactivex.internal.operators.observable.g.K) {
        Box(contentAlignment = io.reactivex.internal.operators.observable.g.f_2) {
            kotlinx.coroutines.a0.J(
                kotlin.jvm.internal.j.y(Modifier, 1.7777778f, false).fillMaxWidth(),
                null,
                article.imageUrl,
                null,
                null,
                false,
                true,
                ImageOptions(null, coil.a.g, 26)
            )
            // Only articles flagged containsSingleVideoBlock get the overlay. The strip, the play
            // icon and the label are declared in that order, so the Box draws each later child
            // above the earlier ones and above the image.
            if (article.containsSingleVideoBlock) {
                Box(
                    androidx.compose.foundation.text.g1.A(
                        Modifier.align(io.reactivex.internal.operators.observable.g.p).fillMaxWidth().height(96.dp),
                        colors.overlay
                    )
                )
                Icon(
                    painter = com.fasterxml.jackson.databind.annotation.n.V(R.drawable.bridge_ui_compose_ic_play),
                    contentDescription = null,
                    modifier = androidx.compose.ui.input.key.c.h0(
                        Modifier.align(io.reactivex.internal.operators.observable.g.o),
                        16f
                    ).size(48.dp),
                    tint = colors.iconTint
                )
                // A null playLabel still places an empty Text, so the overlay keeps the same set
                // of children whether or not a label is given.
                Text(
                    playLabel ?: "",
                    androidx.compose.ui.input.key.c.h0(
                        Modifier.align(io.reactivex.internal.operators.observable.g.G),
                        16f
                    ),
                    style = colors.playLabelStyle
                )
            }
        }
        com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(16.dp))
        // The title box height is the style's font size value times three, read as dp. For an 18
        // sp title style this gives 54 dp. The fixed height keeps one-line and three-line titles
        // the same size, and longer titles end in an ellipsis.
        Text(
            com.fasterxml.jackson.annotation.u0.y0(article.title ?: "", ArticleTitleFormat.format),
            // room for three lines of the title
            androidx.compose.ui.input.key.c.j0(
                Modifier.fillMaxWidth().height((colors.titleStyle.fontSize.value * 3).dp),
                16f,
                0.0f,
                2
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = colors.titleStyle
        )
        // When showExtras is false, both the row and the 8 dp spacer above it are skipped, so the
        // title is followed directly by the closing spacer.
        if (showExtras) {
            com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(8.dp))
            Row(
                androidx.compose.ui.input.key.c.j0(Modifier.fillMaxWidth(), 16f, 0.0f, 2),
                verticalAlignment = io.reactivex.internal.operators.observable.g.H
            ) {
                // A null or empty label skips both the Text and its 16 dp gap, so the category
                // starts at the row's edge. A label made only of spaces still passes this check.
                if (!label.isNullOrEmpty()) {
                    Text(label, style = colors.labelStyle)
                    com.fasterxml.jackson.databind.annotation.n.n(Modifier.width(16.dp))
                }
                // A category with a null name still adds an empty Text to the row.
                if (article.displayCategory != null) {
                    Text(article.displayCategory?.name ?: "", style = colors.categoryStyle)
                }
            }
        }
        com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(16.dp))
    }
}

/**
 * Uses the same layout as articleCardContent, with HTMLTextColorPantry styles and
 * HtmlArticleTitleFormat for the title. A layout change made to only one of the two builders would
 * make the two card kinds look different.
 */
fun htmlArticleCardContent(
    article: Article,
    colors: HTMLTextColorPantry,
    showExtras: Boolean,
    playLabel: String?,
    label: String?
): @Composable () -> Unit = {
    Column(horizontalAlignment = io.reactivex.internal.operators.observable.g.K) {
        Box(contentAlignment = io.reactivex.internal.operators.observable.g.f_2) {
            kotlinx.coroutines.a0.J(
                kotlin.jvm.internal.j.y(Modifier, 1.7777778f, false).fillMaxWidth(),
                null,
                article.imageUrl,
                null,
                null,
                false,
                true,
                ImageOptions(null, coil.a.g, 26)
            )
            if (article.containsSingleVideoBlock) {
                Box(
                    androidx.compose.foundation.text.g1.A(
                        Modifier.align(io.reactivex.internal.operators.observable.g.p).fillMaxWidth().height(96.dp),
                        colors.overlay
                    )
                )
                Icon(
                    painter = com.fasterxml.jackson.databind.annotation.n.V(R.drawable.bridge_ui_compose_ic_play),
                    contentDescription = null,
                    modifier = androidx.compose.ui.input.key.c.h0(
                        Modifier.align(io.reactivex.internal.operators.observable.g.o),
                        16f
                    ).size(48.dp),
                    tint = colors.iconTint
                )
                Text(
                    playLabel ?: "",
                    androidx.compose.ui.input.key.c.h0(
                        Modifier.align(io.reactivex.internal.operators.observable.g.G),
                        16f
                    ),
                    style = colors.playLabelStyle
                )
            }
        }
        com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(16.dp))
        // Same three-line sizing as the plain card, with the title passed through
        // HtmlArticleTitleFormat instead.
        Text(
            com.fasterxml.jackson.annotation.u0.y0(article.title ?: "", HtmlArticleTitleFormat.format),
            // room for three lines of the title
            androidx.compose.ui.input.key.c.j0(
                Modifier.fillMaxWidth().height((colors.titleStyle.fontSize.value * 3).dp),
                16f,
                0.0f,
                2
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = colors.titleStyle
        )
        if (showExtras) {
            com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(8.dp))
            Row(
                androidx.compose.ui.input.key.c.j0(Modifier.fillMaxWidth(), 16f, 0.0f, 2),
                verticalAlignment = io.reactivex.internal.operators.observable.g.H
            ) {
                if (!label.isNullOrEmpty()) {
                    Text(label, style = colors.labelStyle)
                    com.fasterxml.jackson.databind.annotation.n.n(Modifier.width(16.dp))
                }
                if (article.displayCategory != null) {
                    Text(article.displayCategory?.name ?: "", style = colors.categoryStyle)
                }
            }
        }
        com.fasterxml.jackson.databind.annotation.n.n(Modifier.height(16.dp))
    }
}

/**
 * The caller chooses the image scaling through contentScale. The card builders fill the same
 * ImageOptions slot with a fixed value instead.
 */
fun imageBlockContent(
    configuration: Configuration,
    block: ContentBlock.ImageBlock,
    specification: GalleryTextStyles,
    contentScale: io.sentry.hints.e,
    showExtras: Boolean
): @Composable () -> Unit = {
    Column(horizontalAlignment = io.reactivex.internal.operators.observable.g.K) {
        // in landscape the image takes the remaining height
        val imageModifier = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // weight is only available inside ColumnScope. In landscape it gives the image box
            // whatever height is left after the caption, so the caption stays on screen.
            Modifier.weight(1f)
        } else {
            // In portrait the box has no weight and takes the height of its content.
            Modifier
        }
        Box(
            imageModifier.align(io.reactivex.internal.operators.observable.g.L),
            contentAlignment = io.reactivex.internal.operators.observable.g.f_2
        ) {
            kotlinx.coroutines.a0.J(
                androidx.compose.foundation.layout.e1.h(Modifier, 1, 0.0f, 2),
                null,
                block.imageUrl,
                null,
                null,
                false,
                true,
                ImageOptions(null, contentScale, 26)
            )
            // The link icon is added only with showExtras. It has no padding, and its tint is
            // fixed rather than taken from the specification.
            if (showExtras) {
                Icon(
                    painter = com.fasterxml.jackson.databind.annotation.n.V(R.drawable.bridge_ui_compose_ic_link),
                    contentDescription = null,
                    modifier = Modifier.align(io.reactivex.internal.operators.observable.g.i_3),
                    tint = androidx.compose.ui.graphics.q.g
                )
            }
        }
        // isNullOrBlank also hides captions made only of whitespace, unlike the card label check,
        // which lets them through.
        if (!block.caption.isNullOrBlank()) {
            Text(
                block.caption ?: "",
                androidx.compose.ui.input.key.c.h0(Modifier, 16f),
                style = specification.captionStyle
            )
        }
    }
}
