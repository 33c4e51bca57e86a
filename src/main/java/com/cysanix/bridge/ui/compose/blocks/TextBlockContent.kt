/*
 * Replays a text block call with captured arguments, choosing between two functions by variant.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * Recomposes a text block with the captured arguments.
 */
class TextBlockContent(
    val modifier: Modifier,
    val block: ContentBlock.TextBlock,
    val style: BridgeTextBlockStyle,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // The force argument is ignored; captured changed is sent with its lowest bit set, so
            // 6 becomes 7.
            0 -> okhttp3.internal.platform.d.g(modifier, block, style, composer, changed or 1)
            else -> okhttp3.internal.platform.d.h(modifier, block, style, composer, changed or 1)
        }
    }
}
