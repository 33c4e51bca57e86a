/*
 * Implements (Int) -> Unit so it can be passed as a tab-click callback; each call launches an
 * animated scroll to the given page in the held scope and returns at once.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class TabChangeHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int
) : (Int) -> Unit {
    fun changeTab(index: Int) {
        when (kind) {
            // Both kind branches launch the same scroll.
            0 -> scope.launch { pagerState.animateScrollToPage(index) }
            else -> scope.launch { pagerState.animateScrollToPage(index) }
        }
    }

    override fun invoke(index: Int) {
        changeTab(index)
    }
}
