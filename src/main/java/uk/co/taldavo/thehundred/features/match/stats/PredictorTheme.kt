/*
 * Adapts the app theme for the predictor composables. A LocalHundredColors shim converts the
 * theme's current colours to Compose colours each time it is read. Typography passes straight
 * through. VoteStats and ResourceText get alias properties. MatchPredictorContent draws the
 * predictor card only when there is an item.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belralin.icutils.utils.ResourceText
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.VoteStats
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults
import uk.co.taldavo.thehundred.ui.theme.HundredColors
import uk.co.taldavo.thehundred.ui.theme.HundredTheme as AppTheme

/*
 * The app theme as the match predictor's composables read it: its colours as Compose colours
 * (the theme holds them as packed longs), and the names those composables give the predictor's
 * parts.
 */

/** The theme's colours and typography under the names the predictor composables use. */
internal object PredictorTheme {
    /**
     * Mirrors the shape of the theme's composition local, so predictor code reads .current the
     * same way.
     */
    object LocalHundredColors {
        val current: PredictorColors
            /**
             * A new PredictorColors is built on every read, from the colours the composition
             * currently provides.
             */
            @Composable @ReadOnlyComposable get() = PredictorColors(AppTheme.LocalHundredColors.current)
    }

    val LocalHundredTypography get() = AppTheme.LocalHundredTypography
}

/** The theme colours as Compose colours; text on a filled (secondary) button is the primary text colour. */
internal class PredictorColors(colors: HundredColors) {
    val surface = colors.surface.asColor()
    val onSurface = colors.onSurface.asColor()
    val secondary = colors.secondary.asColor()
    val divider = colors.divider.asColor()
    val onPrimary = colors.textPrimary.asColor()
    val primary = colors.primary.asColor()
}

/**
 * The Long is reinterpreted as a ULong, the packed form Compose's Color(ULong) takes, so its bits
 * pass through unchanged.
 */
private fun Long.asColor() = Color(toULong())

/** The predictor header's background: the theme's primary colour. */
internal val PredictorHeaderBackground = HundredColorDefaults.primary.asColor()

/** The border of the side the user picks: the theme's secondary colour. */
internal val SelectedTeamBorder = HundredColorDefaults.secondary.asColor()

/** Whether the split is shown (voting has opened). */
internal val VoteStats.enabled: Boolean get() = votingOpen

/** The drawables of the bar's two ends: the home and the away side's bar. */
internal val VoteStats.fanIcon: Int? get() = homeTeamColor
/**
 * The away end reads awayTeamColor, just as the home end reads homeTeamColor.
 */
internal val VoteStats.winvizIcon: Int? get() = awayTeamColor

/** The split's title. */
internal val VoteStats.label: ResourceText get() = title
/**
 * The string resource id behind a ResourceText title.
 */
internal val ResourceText.titleRes: Int get() = resId

/** The predictor section: the predictor's card when the match has one. */
@Composable
fun MatchPredictorContent(modifier: Modifier, item: PredictorItem?, onHelpClicked: () -> Unit) {
    // A null item emits nothing, so the section takes no space.
    if (item != null) {
        PredictorItemCard(modifier = modifier, predictorItem = item, onHelpClicked = onHelpClicked)
    }
}
