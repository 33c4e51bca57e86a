/*
 * Shows a poll button's label as text in a row, styled with the poll block's theme button font and
 * font color.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.fasterxml.jackson.annotation.u0
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeTheme

internal class PollButtonContent(
    private val block: ContentBlock.PollBlock,
    private val label: String,
) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            val buttonFont = block.uiConfig?.theme?.buttonFont
            // If the block has no theme color at any step, the text uses the theme's onSurface
            // color.
            val fontColor = block.uiConfig?.theme?.buttonFontColor?.let { u0.A(it) }
                ?: BridgeTheme.colors.onSurface
            Text(
                text = label,
                style = u0.B(buttonFont, fontColor),
            )
        }
    }
}
