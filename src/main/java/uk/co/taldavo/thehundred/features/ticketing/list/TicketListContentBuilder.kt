/*
 * Builds lazy list content that emits one item per ContentBlockItem. Each item is drawn by
 * TicketListItemsLambda, built from the items, theme and callbacks.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanix.ticketing.ui.theme.Theme

private fun ticketListContent(
    items: List<ContentBlockItem>,
    onRetry: () -> Unit,
    selectedIndex: Int,
    onRefresh: () -> Unit,
    theme: Theme,
    contentRenderer: (ListItem, Any?) -> Unit,
    onLoadMore: () -> Unit,
    onTicketSelected: () -> Unit
): LazyListScope.() -> Unit {
    return {
        val itemCount = items.size
        // Items of the same class share a content type, so their compositions can be reused.
        val contentType: (Int) -> Any? = { index -> items[index]::class }
        // No key is given, so items are identified by position.
        val key: Nothing? = null
        val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, TicketListItemsLambda(items,onRetry,onRefresh,theme,contentRenderer,onLoadMore,onTicketSelected))
        this.items(count = itemCount, key = key, contentType = contentType, itemContent = itemContent)
        Unit
    }
}
