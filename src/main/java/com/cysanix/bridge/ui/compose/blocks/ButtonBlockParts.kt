/*
 * Helpers for the button block, its Material colours and its label, plus the click action that
 * routes a link through EventDispatcher.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.models.DeepLinkEvent
import com.cysanix.bridge.ui.compose.models.WebLinkEvent

/**
 * The parts of [ButtonBlockKt.ButtonBlock] that Java cannot call in Compose's own form: the
 * button's colours from the style's packed background colour, and its label.
 */
object ButtonBlockParts {

    /**
     * Only the background comes from the style; the other colours keep ButtonDefaults' values.
     */
    @JvmStatic
    @Composable
    fun colors(backgroundColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = PackedStyleValues.color(backgroundColor))

    /** The block's title through the style's text transform; a block without a title shows none. */
    @JvmStatic
    @Composable
    fun Label(block: ContentBlock.ButtonBlock, style: BridgeButtonBlockStyle) {
        // textTransform is stored untyped, and the cast is unchecked, so a function of another
        // type fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val transform = style.textTransform as (String) -> String
        // A missing title still sends "" through the transform.
        Text(text = transform(block.title ?: ""), style = style.textStyle)
    }
}

/**
 * Opens a block's link: its deep link when it has one, else its web link; a block with neither
 * dispatches nothing.
 */
object LinkClickAction : (String?, String?) -> Unit {
    override fun invoke(link: String?, deepLink: String?) {
        // An empty deep link counts as none and falls back to the web link; a non-empty deep link
        // always wins.
        when {
            !deepLink.isNullOrEmpty() -> EventDispatcher.dispatch(DeepLinkEvent(deepLink))
            !link.isNullOrEmpty() -> EventDispatcher.dispatch(WebLinkEvent(link))
        }
    }
}
