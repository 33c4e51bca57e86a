/*
 * Frames the wrapped Bridge screens. ArticleScaffold picks either the default Bridge colours or
 * the swapped set from invertedColors, then runs a Material Scaffold inside BridgeComposeTheme and
 * hands the scaffold's padding to the content. The alias exposes HiltBaseFragment under the name
 * the poll sheet uses.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.ThemeColors

/** The Hilt base of the app's poll sheet (BridgeGalleryPreviewContent), under the name the sheet gives it. */
typealias ScaffoldContentHost = HiltBaseFragment

/**
 * [colors] with the two colours of each pair swapped, all but the surface, the way
 * ArticleComposables makes its inverted set from its default one.
 */
internal fun invertedColors(colors: ThemeColors) = ThemeColors(
    PackedStyleValues.colorOf(colors.onPrimary), colors.getPrimary(), colors.getBackground(), colors.getText(),
    colors.getSurface(), PackedStyleValues.colorOf(colors.accent), PackedStyleValues.colorOf(colors.accentContent),
)

/**
 * The frame of the bridge screens that the app wraps (the gallery preview, the poll sheet): a
 * scaffold in the Bridge theme with its block styles, with its default colours when [showHero], else the inverted ones
 * (as ArticleComposables' scaffold picks them); the scaffold's inner padding goes to [content].
 */
@Composable
fun ArticleScaffold(showHero: Boolean = true, content: @Composable (PaddingValues) -> Unit) {
    // The scaffold is built as a lambda so that it is composed as BridgeComposeTheme's content and
    // so sees the theme.
    val scaffold: @Composable () -> Unit = { Scaffold { padding -> content(padding) } }
    // showHero false selects the swapped colours and leaves the surface colour as it is.
    val colors = if (showHero) BridgeTheme.DefaultColors else invertedColors(BridgeTheme.DefaultColors)
    BridgeComposeTheme(colors, content = scaffold)
}
