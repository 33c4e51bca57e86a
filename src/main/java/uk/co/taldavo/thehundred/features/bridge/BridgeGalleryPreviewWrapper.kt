package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Unlike the preview content host, the hero flag here comes from the caller.
 */
internal class BridgeGalleryPreviewWrapper(private val showHero: Boolean,
                                           private val content: @Composable (PaddingValues) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ArticleScaffold(
            showHero = showHero,
            content = content
        )
    }
}
