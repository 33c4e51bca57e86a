/*
 * Turns the view model's entries into adapter rows off the main thread, then hands them to the
 * adapter on the main dispatcher.
 */
package uk.co.taldavo.thehundred.features.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.Header
import uk.co.taldavo.thehundred.entities.NotificationEntry

fun NotificationSettingsFragment.buildItems(
    update: List<*>,
    notificationAdapter: NotificationAdapter
) {
    // CoroutineScope(Job()) carries no dispatcher, so the loop runs on Dispatchers.Default.
    CoroutineScope(Job()).launch {
        val onCheckedChange = this@buildItems::onAlertChecked
        val items = mutableListOf<ListItem>()

        // Each alert becomes a row plus a trailing divider, and a header replaces the preceding
        // divider with a section title. Other entry types are skipped, so [alert, alert, header,
        // alert] becomes row, divider, row, section, row, divider. A header with no row before it
        // would make removeLast throw.
        update.forEach { notificationEntry ->
            when (notificationEntry) {
                is Alert -> {
                    items += NotificationEntryItem(
                        notificationEntry,
                        { onCheckedChange(notificationEntry) }
                    )
                    items += EmptyItem.EMPTY
                }
                is Header -> {
                    // Drop the divider that follows the last alert before the section header
                    items.removeLast()
                    items += SectionItem(
                        R.string.notifications_item_match_header_title,
                        R.string.notifications_item_match_header_subtitle
                    )
                }
            }
        }
        withContext(dispatchers.mainDispatcher) {
            submitAdapterItems(adapter = notificationAdapter, items = items)
        }
    }
}
