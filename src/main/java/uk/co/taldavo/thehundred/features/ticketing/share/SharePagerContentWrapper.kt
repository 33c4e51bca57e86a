/*
 * Forwards its modifier, pager state, tab items, selected index and page-change callback unchanged
 * and in that order to ShareTabRow, adding no state or logic of its own.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.cysanix.bridge.ui.compose.blocks.ShareTabRow

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SharePagerContentWrapper(
    modifier: Modifier,
    pagerState: PagerState,
    items: List<ShareTab>,
    selectedIndex: Int,
    onPageChange: (page: Int) -> Unit
) {
    ShareTabRow(modifier, pagerState, items, selectedIndex, onPageChange)
}
