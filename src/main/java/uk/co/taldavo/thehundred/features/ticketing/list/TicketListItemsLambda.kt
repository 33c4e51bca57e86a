/*
 * Renders one row of the ticket list: invoke picks the composable for the entry at the given index
 * and wires in the callbacks and theme fixed at construction. Header, spacer, divider and footer
 * are matched as single objects, while event, content-block and placeholder entries carry data and
 * are checked by type. Any other entry draws nothing.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.theme.Theme
import uk.co.taldavo.thehundred.features.bridge.ContentBlockLayout
import uk.co.taldavo.thehundred.features.ticketing.ticketListLayout

internal class TicketListItemsLambda(
    val list: List<ListItem>,
    private val onHeaderClick: () -> Unit,
    private val onFooterClick: () -> Unit,
    private val theme: Theme,
    private val onEventAction: (ListItem, Any?) -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside list throws, so the caller's item count has to match list's size.
        when (val entry = list[index]) {
            ListEntry.Header -> TicketListHeader(Modifier.fillMaxWidth(), onHeaderClick)
            ListEntry.Spacer -> SectionSpacer(Modifier.fillMaxWidth())
            ListEntry.Divider -> SectionDivider(Modifier.fillMaxWidth())
            ListEntry.Footer -> Footer(
                Modifier.fillMaxWidth(),
                onFooterClick
            )
            else -> {
                if (entry is ListEntry.Event) {
                    val modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp)
                    val ticketLayout = ticketListLayout
                    // The click and action lambdas are remembered per callback and entry, so
                    // recompositions reuse them until either changes. A plain click is sent as an
                    // action of null.
                    EventLayout(
                        modifier = modifier,
                        theme = theme,
                        ticketEvent = entry.event,
                        ticketLayout = ticketLayout,
                        onClick = remember(onEventAction, entry) { { onEventAction(entry, null) } },
                        onAction = remember(onEventAction, entry) { { action -> onEventAction(entry, action) } }
                    )
                } else if (entry is ListEntry.ContentBlock) {
                    ContentBlockLayout {
                        ContentBlockItem(entry)
                    }
                } else if (entry is ListEntry.Placeholder) {
                    // The placeholder's two buttons go to the primary and secondary click
                    // callbacks.
                    EventLayoutPlaceholder(
                        Modifier.fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        onPrimaryClick,
                        onSecondaryClick
                    )
                }
            }
        }
    }
}
