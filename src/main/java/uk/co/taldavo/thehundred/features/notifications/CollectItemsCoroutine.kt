/*
 * Passes each new entry list to updateItems under the unconfined dispatcher, which starts it on
 * the calling thread.
 */
package uk.co.taldavo.thehundred.features.notifications

import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.NotificationEntry

suspend fun NotificationSettingsViewModel.collect(updatedNotifications: List<NotificationEntry>) {
    withContext(dispatchers.unconfinedDispatcher) {
        updateItems(updatedNotifications)
    }
}
