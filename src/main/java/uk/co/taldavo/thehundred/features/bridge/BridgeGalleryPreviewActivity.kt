/*
 * Renders gallery previews inside the article scaffold with the hero hidden.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class BridgeGalleryPreviewActivity : com.cysanix.bridge.ui.compose.gallery.c() {

    /**
     * The cast throws ClassCastException for any other content type. The inner lambda calls the
     * preview with the current composer and 0 as changed, while the wrapper receives the caller's
     * composer and changed.
     */
    override fun renderContent(content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        // GalleryActivity hands its preview over in its compiled form: (padding, composer, changed).
        val preview = content as ComposableLambda
        BridgeGalleryPreviewWrapper(false) { padding -> preview(padding, currentComposer, 0) }(composer, changed)
    }
}
