/*
 * Binds every BridgeScreen argument in advance into a no-argument composable, so the screen can be
 * passed where a content block without padding is expected.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BridgeScreenLambda(
    private val modifier: Modifier,
    private val viewModel: BridgeArticleViewModel,
    private val gallery: com.cysanix.bridge.ui.compose.g,
    private val onTitleLoaded: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val showHero: Boolean,
    ) : @Composable () -> Unit {
    /**
     * Unlike the padding-taking variant, the modifier and callbacks arrive ready-made. Nothing is
     * derived from a fragment or from padding here.
     */
    @Composable
    override fun invoke() {
        BridgeScreen(
            modifier = modifier,
            viewModel = viewModel,
            gallery = gallery,
            onTitleLoaded = onTitleLoaded,
            onRetry = onRetry,
            showHero = showHero
        )
    }
}
