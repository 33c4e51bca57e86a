/*
 * Replaces the item list in the current state. requireNotNull throws if the state is null, and
 * setting value needs the main thread.
 */
package uk.co.taldavo.thehundred.features.notifications

import uk.co.taldavo.thehundred.entities.NotificationEntry

fun NotificationSettingsViewModel.updateItems(items: List<NotificationEntry>) {
    val notificationState = requireNotNull(this@updateItems.items.value)
    mutableItems.value = notificationState.copy(
        items = items
    )
}
