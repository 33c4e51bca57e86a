/*
 * Composable that shows NewsScreen for the fragment's view model inside the Hundred theme.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.compose.runtime.Composable
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

@Composable
fun NewsContentLambda(screen: NewsFragment) {
    HundredTheme {
        NewsScreen(screen.viewModel)
    }
}
