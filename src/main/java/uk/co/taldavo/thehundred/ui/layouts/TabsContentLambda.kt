/*
 * Builds a horizontally scrollable, clipped tab row. It remembers a scroll state and a coroutine
 * scope, bundles them in a `ScrollStateHolder`, and hands measuring of the tab content to
 * `TabsMeasureLambda` along with the spacing and the selected index.
 */
package uk.co.taldavo.thehundred.ui.layouts

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp

@Composable
internal fun TabsContentLambda(
    tabSpacing: Dp,
    content: @Composable () -> Unit,
    selectedIndex: Int,
) {
    val scroll = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on both values, so the holder survives recomposition and is rebuilt only if the scroll
    // state or the scope changes.
    val scrollState = remember(scroll, coroutineScope) { ScrollStateHolder(scroll, coroutineScope) }

    // `selectableGroup` marks the tabs as one selection group for accessibility, and
    // `clipToBounds` hides tabs scrolled outside the row.
    SubcomposeLayout(
        modifier = Modifier
            .horizontalScroll(scroll)
            .selectableGroup()
            .clipToBounds(),
        measurePolicy = TabsMeasureLambda(
            spacing = tabSpacing,
            tabContent = content,
            scrollStateHolder = scrollState,
            selectedIndex = selectedIndex
        ),
    )
}
