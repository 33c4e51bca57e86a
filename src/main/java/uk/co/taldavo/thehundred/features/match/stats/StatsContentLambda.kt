/*
 * Returns a composable lambda instead of composing directly; the lambda captures item and
 * handleAction, so every run renders MatchPredictorContent inside the Hundred theme with the
 * values given when statsContent was called.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.compose.foundation.layout.e1
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

/** Themed content showing the match predictor for [item]. */
internal fun statsContent(
	item: PredictorItem?,
	handleAction: () -> Unit,
): @Composable () -> Unit = {
	HundredTheme {
		MatchPredictorContent(e1.f(Modifier), item, handleAction)
	}
}
