/*
 * Wraps content in BridgeTheme.Theme and, inside it, provides a default style for every content
 * block, built from the theme's colours and type. The styles are built from the values read back
 * out of the theme, not from the raw arguments. As a result, null arguments are replaced by the
 * theme's own defaults before any style is derived. Colours travel as packed Longs through
 * PackedStyleValues, because the Java style classes hold them in that form.
 */
package com.cysanix.bridge.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.g1
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeCollectionHeaderBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockItemStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselItemStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryGridItemStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeImageBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeQuoteBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentItemStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeTextBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle
import com.cysanix.bridge.ui.compose.blocks.GalleryGridStyle
import com.cysanix.bridge.ui.compose.gallery.GalleryPreviewStyle
import com.cysanix.bridge.ui.compose.gallery.StringIdentity
import uk.co.taldavo.thehundred.R

/**
 * The Bridge theme with its block styles, the theme the first commit's article scaffold wraps its
 * content in (`com.cysanix.bridge.ui.compose.f.a` in ArticleComposables: colours, type, block
 * styles, content): [BridgeTheme.Theme] with [colors] and [typography] (its defaults where null),
 * and inside it the default style of every block ([defaultBlockStyles] of the colours and type in
 * effect), provided through [BridgeTheme.ProvideStyles] for the blocks that read them.
 */
@Composable
fun BridgeComposeTheme(colors: ThemeColors? = null, typography: BridgeTypography? = null, content: @Composable () -> Unit) {
    // Runs inside the theme, so the locals it reads already hold the colours and type the theme
    // settled on, defaults included. remember rebuilds the twelve styles only when the colours or
    // typography object changes, not on every recomposition.
    val styled: @Composable () -> Unit = {
        val themeColors = BridgeTheme.LocalAlpha.current as ThemeColors
        val themeTypography = BridgeTheme.LocalTextInput.current as BridgeTypography
        val styles = remember(themeColors, themeTypography) { defaultBlockStyles(themeColors, themeTypography) }
        BridgeTheme.ProvideStyles(styles, g1.P(currentComposer, -824467080, content), currentComposer, 0)
    }
    // Bits of the arguments left to the theme's defaults: 1 colours, 2 type, 4 shape.
    val omitted = (if (colors == null) 1 else 0) or (if (typography == null) 2 else 0) or 4
    // Shape is always passed as null with its bit set, so the theme's shape always applies. With
    // both colours and typography null, omitted is 1|2|4 = 7; with only colours given, it is 2|4 =
    // 6.
    BridgeTheme.Theme(colors, typography, null, g1.P(currentComposer, -1543478693, styled), currentComposer, 0, omitted)
}

/**
 * The twelve block styles drawn from [colors] and [typography]: titles in the title and headline
 * styles, text in the text colour, links and buttons in the accent and primary colours, cards on
 * the surface, a dark scrim over video stills, the gallery preview on the background. The item
 * slots stay empty: an app hands its own item rows there (the first commit's theme took them from
 * an app slot holder, `BridgeBlockSlots`, that no file holds).
 */
fun defaultBlockStyles(colors: ThemeColors, typography: BridgeTypography): ContentBlockStates {
    // text is already a packed Long and goes straight into colored. onPrimary and accent are read
    // out of their states by colorOf.
    val text = colors.getText()
    val onPrimary = PackedStyleValues.colorOf(colors.onPrimary)
    val accent = PackedStyleValues.colorOf(colors.accent)
    // Copies the style with only its colour replaced, unpacking the Long into a Color.
    fun TextStyle.colored(packed: Long) = copy(color = PackedStyleValues.color(packed))
    // For typography members held as states. The state's value must be a TextStyle, or the cast
    // throws ClassCastException.
    fun style(state: androidx.compose.runtime.MutableState<*>) = (state.value as TextStyle).colored(text)
    // Each of these is recoloured in the text colour, whatever colour the typography gave it.
    val body = typography.getBody().colored(text)
    val headline = typography.getHeadline().colored(text)
    val footnote = typography.getFootnote().colored(text)
    val caption = typography.getCaption1().colored(text)
    val caption2 = style(typography.caption2)
    val title1 = style(typography.title1)
    val title3 = style(typography.title3)
    // One card shape for the image, video, button and gallery styles.
    val shape = RoundedCornerShape(8.dp)
    // A top-to-bottom gradient from clear to black at 60% alpha, shared by the video,
    // related-content, feed and hero styles.
    val scrim = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))
    val itemSpacing = 16f
    // The text block gets the body's font size as a packed TextUnit, so a 16.sp body becomes
    // 0x141800000. The hero's withAlpha(text, 0.12f) is the text colour at 12% opacity. Its "dd
    // MMM yyyy" prints the day, the short month name and the four-digit year.
    return ContentBlockStates(
        BridgeTextBlockStyle(text, accent, PackedStyleValues.packed(body.fontSize), R.font.styrene_a_regular, false),
        BridgeImageBlockStyle(headline, StringIdentity, footnote, colors.getSurface(), shape),
        BridgeVideoBlockStyle(headline, StringIdentity, footnote, caption.colored(onPrimary), colors.getSurface(), shape, onPrimary, scrim),
        BridgeQuoteBlockStyle(style(typography.title2), footnote, headline, SolidColor(Color(0xFFE0E0E0))),
        BridgeButtonBlockStyle(shape, colors.getPrimary(), (typography.button.value as TextStyle).colored(onPrimary), StringIdentity, ButtonDefaults.ContentPadding),
        BridgeRelatedContentBlockStyle(
            title3, StringIdentity, colors.getBackground(), itemSpacing,
            BridgeRelatedContentItemStyle(280f, colors.getSurface(), headline, caption, caption, scrim, onPrimary, caption.colored(onPrimary)), null,
        ),
        BridgeFeedBlockStyle(
            title3, StringIdentity, colors.getBackground(), itemSpacing,
            BridgeFeedBlockItemStyle(280f, colors.getSurface(), headline, caption, caption, scrim, onPrimary, caption.colored(onPrimary)), null,
        ),
        BridgeGalleryCarouselStyle(
            title3, StringIdentity, 1, colors.getBackground(), caption, true, itemSpacing,
            BridgeGalleryCarouselItemStyle(240f, colors.getSurface(), footnote), null,
        ),
        GalleryGridStyle(title3, StringIdentity, 1, 8f, BridgeGalleryGridItemStyle(colors.getSurface(), colors.getBackground(), footnote), null),
        GalleryPreviewStyle(
            colors.getBackground(), headline, StringIdentity, colors.getBackground(), shape, body, text, footnote,
            colors.getPrimary(), onPrimary,
        ),
        BridgeHeroBlockStyle(
            title1, StringIdentity, caption, colors.getSurface(), footnote, PackedStyleValues.withAlpha(text, 0.12f), body,
            StringIdentity, "dd MMM yyyy", onPrimary, scrim, caption.colored(onPrimary), headline, footnote, caption2,
        ),
        BridgeCollectionHeaderBlockStyle(title1, title3),
    )
}
