/*
 * Measure policy for the scrolling tab row. It subcomposes the tab content and measures each tab
 * at no less than `minimumTabWidth`. It then sets the row size to the sum of the tab widths plus
 * one spacing on each end, with the height of the tallest tab. The layout call receives `o1` built
 * from the spacing, the placeables, the scroll holder, this scope and the selected index.
 */
package uk.co.taldavo.thehundred.ui.layouts

import androidx.compose.foundation.layout.o1
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

internal class TabsMeasureLambda(
    private val spacing: Dp,
    private val tabContent: @Composable () -> Unit,
    private val scrollStateHolder: ScrollStateHolder,
    private val selectedIndex: Int,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(measureScope) {
        val minTabWidthPx = minimumTabWidth.roundToPx()
        val tabSpacingPx = spacing.roundToPx()
        // Only the minimum width is raised; the maximum width and the height bounds come from the
        // incoming constraints.
        val tabConstraints = constraints.copy(minWidth = minTabWidthPx)
        // Two spacings cover both ends. For example, a 16 px spacing with tabs 80 and 120 px wide
        // gives a row 232 px wide; the height starts at 0, so an empty row is 0 high.
        val tabRowWidth = tabSpacingPx * 2
        val tabRowHeight = 0
        val tabMeasurables = subcompose(TabsSlot.Tabs, tabContent)
        val tabPlaceables = tabMeasurables
            .map { tabMeasurable ->
                tabMeasurable
                    .measure(tabConstraints)
            }
        // The destructured names in the `let` shadow the starting values, so `layout` receives the
        // folded totals.
        tabPlaceables
            .fold(tabRowWidth to tabRowHeight) { (totalWidth, totalHeight), tabPlaceable ->
                totalWidth + tabPlaceable.width to max(totalHeight, tabPlaceable.height)
            }
            .let { (tabRowWidth, tabRowHeight) ->
                layout(
                    tabRowWidth,
                    tabRowHeight,
                    emptyMap(),
                    o1(tabSpacingPx, tabPlaceables, scrollStateHolder, measureScope, selectedIndex)
                )
            }
    }
}
