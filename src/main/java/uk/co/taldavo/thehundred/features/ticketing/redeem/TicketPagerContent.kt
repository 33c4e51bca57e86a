/*
 * Composables for the redeem flow. One draws the event card at a list index with the ticket count
 * hidden and redeem-flow mode on. The other draws the ticket for a pager page using the app ticket
 * layout, with no shadow and 16 dp padding on every side. Both index straight into their list, so
 * an index or page outside it throws IndexOutOfBoundsException.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.cysanix.ticketing.ui.entities.TicketEventUiItem
import com.cysanix.ticketing.ui.theme.TicketingUiTheme
import uk.co.taldavo.thehundred.entities.TicketItem
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme
import uk.co.taldavo.thehundred.ui.theme.HundredTheme

/**
 * An extension on LazyItemScope, so it can only be called from inside a lazy list item.
 */
@Composable
internal fun LazyItemScope.TicketEventListItem(
    index: Int,
    events: List<TicketEventUiItem>,
    theme: TicketingUiTheme,
) {
    TicketEventCard(
        theme = theme,
        event = events[index],
        showTicketCount = false,
        isRedeemFlow = true,
        style = TicketingTheme.eventLayoutStyle(),
    )
}

@OptIn(ExperimentalPagerApi::class)
@Suppress("ComposeComposableModifier")
@Composable
internal fun PagerScope.TicketPagerContent(
    page: Int,
    tickets: List<TicketItem>,
    theme: TicketingUiTheme,
    ticketSharedInfoTextLambda: @Composable (item: TicketShareInfoItem, index: Int) -> Unit,
) {
    val ticket = tickets[page]
    // ticketSharedInfoTextLambda is passed to TicketView unchanged, receiving each shared-info
    // item together with its index.
    TicketView(
        theme = theme,
        data = ticket,
        ticketSharedInfo = ticketSharedInfoTextLambda,
        style = HundredTheme.ticketLayout.copy(
            shadowRadius = 0,
            contentPadding = PaddingValues(16.dp)
        )
    )
}
