/*
 * Wraps the given content in the article scaffold with the hero hidden and forwards the scaffold's
 * padding unchanged.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class BridgeGalleryPreviewContent : ScaffoldContentHost() {
    @Composable
    override fun WrapContent(content: @Composable (PaddingValues) -> Unit) {
        ArticleScaffold(
            showHero = false,
            content = { content(it) }
        )
    }
}
