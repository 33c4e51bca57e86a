/*
 * Bundles three one-argument callbacks into one class and picks among them by the variant number
 * each constructor stores, reusing the same six fields with a different meaning for each. The
 * generic invoke casts its argument and sends variants 0 and 2 to the placement overload, while
 * variant 1 builds a FetchCmsArticles. Variant 0 places one placeable in the space left inside a
 * given width and height. Variant 2 lays tabs out left to right, records their positions in dp,
 * and computes a clamped scroll offset that centres the selected tab.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.FetchCmsArticles
import uk.co.taldavo.thehundred.ui.layouts.ScrollStateHolder
import uk.co.taldavo.thehundred.ui.layouts.ScrollToSelectedTab
import uk.co.taldavo.thehundred.ui.layouts.TabPosition

class o1 : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Set only by the constructor: 0 for single-child placement, 1 for the article fetch, 2 for
     * the tab row.
     */
    val variant: Int
    /**
     * firstInt and secondInt are the width and height in variant 0, the two numbers for
     * FetchCmsArticles in variant 1, and the start offset and selected index in variant 2.
     */
    val firstInt: Int
    val first: Any
    val second: Any
    val third: Any
    val secondInt: Int

    /** Lays tabs out side by side and scrolls the row so that the selected tab is centred. */
    constructor(
        startOffset: Int,
        placeables: ArrayList<*>,
        scrollStateHolder: ScrollStateHolder,
        density: androidx.compose.ui.layout.x,
        selectedTabIndex: Int,
    ) : super(1) {
        variant = 2
        firstInt = startOffset
        first = placeables
        second = scrollStateHolder
        third = density
        secondInt = selectedTabIndex
    }

    /** Places a wrapped child at the position returned by its alignment callback. */
    constructor(
        modifier: p1,
        width: Int,
        placeable: Placeable,
        height: Int,
        measureScope: MeasureScope,
    ) : super(1) {
        variant = 0
        first = modifier
        firstInt = width
        second = placeable
        secondInt = height
        third = measureScope
    }

    constructor(
        repository: ArticleRepository,
        linkedIdsParam: LinkedIdsParam,
        argument: String,
        firstNumber: Int,
        secondNumber: Int,
    ) : super(1) {
        variant = 1
        first = repository
        second = linkedIdsParam
        third = argument
        firstInt = firstNumber
        secondInt = secondNumber
    }

    fun invoke(placementScope: Placeable.PlacementScope) {
        when (variant) {
            0 -> {
                val alignmentCallback = (first as p1).G
                val placeable = second as Placeable
                // The callback gets the leftover space: a 200×100 box holding a 150×40 placeable
                // gives IntSize(50, 60), and a larger placeable gives negative parts.
                val position = alignmentCallback(
                    IntSize(firstInt - placeable.width, secondInt - placeable.height),
                    (third as MeasureScope).layoutDirection,
                )
                with(placementScope) { placeable.place(position, 0f) }
            }
            else -> {
                val tabPositions = ArrayList<TabPosition>()
                val placeables = first as List<*>
                val density: Density = third as androidx.compose.ui.layout.x
                // left accumulates widths, so with start 10 and tab widths 100, 120 and 80 the
                // tabs sit at 10, 110 and 230.
                var left = firstInt
                for (item in placeables) {
                    val placeable = item as Placeable
                    with(placementScope) { placeable.placeRelative(left, 0) }
                    tabPositions.add(
                        TabPosition(
                            with(density) { left.toDp() },
                            with(density) { placeable.width.toDp() },
                        ),
                    )
                    left += placeable.width
                }
                val scrollStateHolder = second as ScrollStateHolder
                val selectedTab = scrollStateHolder.selectedTab
                // The index is stored before scrolling, so later passes with the same index do
                // nothing; an index outside the list is stored too but scrolls nothing.
                if (selectedTab == null || selectedTab != secondInt) {
                    scrollStateHolder.selectedTab = secondInt
                    val selectedPosition = tabPositions.getOrNull(secondInt)
                    if (selectedPosition != null) {
                        // last() cannot fail here because getOrNull already found an entry.
                        val lastPosition = tabPositions.last()
                        // The start offset is added after the last tab's right edge: at density 1
                        // this is 230 + 80 + 10 = 320, and with maxValue 120 the visible width is
                        // 200.
                        val totalWidth =
                            with(density) { (lastPosition.left + lastPosition.width).roundToPx() } + firstInt
                        val scrollState = scrollStateHolder.scrollState
                        val visibleWidth = totalWidth - scrollState.maxValue
                        // Selecting index 2 (left 230, width 80) gives 230 - (100 - 40) = 170,
                        // which the clamp to 0..120 lowers to 120.
                        val centeredOffset = with(density) {
                            selectedPosition.left.roundToPx() -
                                (visibleWidth / 2 - selectedPosition.width.roundToPx() / 2)
                        }
                        val availableSpace = totalWidth - visibleWidth
                        val targetOffset = centeredOffset.coerceIn(0, availableSpace.coerceAtLeast(0))
                        if (scrollState.value != targetOffset) {
                            okhttp3.internal.platform.d.z0(
                                scrollStateHolder.coroutineScope,
                                null,
                                0,
                                ScrollToSelectedTab(scrollStateHolder, targetOffset, null),
                                3,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Variant 1 returns the result of d.O0, using the call's argument as the token; the placement
     * variants return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                invoke(arg as Placeable.PlacementScope)
                Unit
            }
            1 -> {
                val token = arg as String
                okhttp3.internal.platform.d.O0(
                    FetchCmsArticles(
                        first as ArticleRepository,
                        token,
                        second as LinkedIdsParam,
                        third as String,
                        firstInt,
                        secondInt,
                        null,
                    ),
                )
            }
            else -> {
                invoke(arg as Placeable.PlacementScope)
                Unit
            }
        }
    }
}
