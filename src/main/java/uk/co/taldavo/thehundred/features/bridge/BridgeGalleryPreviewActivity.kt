package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Gallery previews reuse the article scaffold but always hide the hero, since the preview has no
 * article header to show.
 */
class BridgeGalleryPreviewActivity : com.cysanix.bridge.ui.compose.gallery.c() {

    @Composable
    override fun e(content: @Composable (PaddingValues) -> Unit) {
        ArticleScaffold(showHero = false, content = { content(it) })
    }
}
