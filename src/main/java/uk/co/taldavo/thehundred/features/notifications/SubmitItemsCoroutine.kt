/*
 * Passes a finished row list to the adapter, whose diff runs on its background thread.
 */
package uk.co.taldavo.thehundred.features.notifications

fun submitAdapterItems(adapter: NotificationAdapter, items: List<ListItem>) {
    adapter.submitList(items)
}
