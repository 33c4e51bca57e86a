/*
 * Draws a row of tabs, one per item, whose selection follows the pager's current page. The
 * selected tab's background animates to the theme colour while the others fade to transparent, and
 * clicking a tab calls onPageChange with its index through a remembered IndexedCallback.
 * SharePagerContent takes ShareTab items and resolves their string resources, while
 * TicketPagerContent takes ready titles.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.tabSelectedBackground
import com.cysanix.ticketing.ui.theme.tabSelectedText
import com.cysanix.ticketing.ui.theme.tabText
import com.cysanix.ticketing.ui.theme.tabUnselectedText
import androidx.compose.material.Tab as TicketingTab

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SharePagerContent(
    items: List<ShareTab>,
    pagerState: PagerState,
    onPageChange: (page: Int) -> Unit
) {
    items.forEachIndexed { index, tab ->
        val isSelected = index == pagerState.currentPage
        // Text colour here is the same for every tab regardless of selection; only the background
        // marks the current page.
        val textColor = LocalTicketingColors.current.tabText
        val backgroundColor by animateColorAsState(
            if (isSelected) LocalTicketingColors.current.tabSelectedBackground else Color.Transparent
        )
        val modifier = Modifier.wrapContentSize().background(backgroundColor)
        // Keyed on onPageChange and index, so the callback is rebuilt only when either changes;
        // IndexedCallback kind 0 casts its target to (Int) -> Unit and invokes it with index.
        val onClick = remember(onPageChange, index) { IndexedCallback(onPageChange, index, 0) } as () -> Unit
        TicketingTab(
            selected = pagerState.currentPage == index,
            onClick = onClick,
            modifier = modifier,
            text = { Text(text = stringResource(tab.titleRes), color = textColor) }
        )
    }
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TicketPagerContent(
    items: List<String>,
    pagerState: PagerState,
    onPageChange: (page: Int) -> Unit
) {
    items.forEachIndexed { index, title ->
        val isSelected = index == pagerState.currentPage
        // Unlike SharePagerContent, the text colour also animates between the selected and
        // unselected theme colours.
        val contentColor by animateColorAsState(
            if (isSelected) LocalTicketingColors.current.tabSelectedText
            else LocalTicketingColors.current.tabUnselectedText
        )
        val backgroundColor by animateColorAsState(
            if (isSelected) LocalTicketingColors.current.tabSelectedBackground else Color.Transparent
        )
        val modifier = Modifier.wrapContentSize().background(backgroundColor)
        // Kind 1 takes the same path as kind 0 in IndexedCallback, so clicking tab 2 calls
        // onPageChange(2).
        val onClick = remember(onPageChange, index) { IndexedCallback(onPageChange, index, 1) } as () -> Unit
        Tab(
            selected = pagerState.currentPage == index,
            onClick = onClick,
            modifier = modifier,
            text = { Text(text = title, color = contentColor) }
        )
    }
}
