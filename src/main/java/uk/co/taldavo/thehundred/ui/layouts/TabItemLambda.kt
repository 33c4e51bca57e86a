/*
 * A composable wrapper that forwards its arguments unchanged, in the same order, to `TabItem`,
 * giving a named function for the tab item.
 */
package uk.co.taldavo.thehundred.ui.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun TabItemLambda(
    index: Int,
    modifier: Modifier,
    backgroundColor: Color,
    textColor: Color,
    indicatorSpacing: Dp,
    content: @Composable () -> Unit,
) {
    TabItem(index, modifier, backgroundColor, textColor, indicatorSpacing, content)
}
