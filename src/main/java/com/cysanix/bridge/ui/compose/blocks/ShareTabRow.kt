/*
 * Draws the share screen's tab row in the ticketing colours and leaves the tabs themselves to
 * SharePagerContent.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTab
import uk.co.taldavo.thehundred.features.ticketing.share.SharePagerContent

/**
 * The share screen's tab row: one tab per share tab, the one at [selectedIndex] marked; a tapped
 * tab's index goes to [onPageChange].
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ShareTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    items: List<ShareTab>,
    selectedIndex: Int,
    onPageChange: (page: Int) -> Unit
) {
    // The selected tab comes from selectedIndex, not from pagerState, so callers must keep the two
    // in step.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = LocalTicketingColors.current.background,
        contentColor = LocalTicketingColors.current.primaryVariant
    ) {
        // pagerState and onPageChange are only passed through.
        SharePagerContent(items, pagerState, onPageChange)
    }
}
