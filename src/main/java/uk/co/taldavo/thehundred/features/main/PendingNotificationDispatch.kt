/*
 * Sends one pending navigation event to the view model: a deep link's converted event if there is
 * one, else a web link screen for the URL, else a default calendar action, optionally after a
 * pause.
 */
package uk.co.taldavo.thehundred.features.main

import androidx.compose.foundation.text.B0
import com.cysanix.notification.core.models.DeepLink
import kotlinx.coroutines.delay
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent

suspend fun PendingNotificationDispatch(awaitCredentials: Boolean, viewModel: MainViewModel, pendingAction: DeepLink?, pendingWebUrl: String?) {
    if (awaitCredentials) {
        // Half-second pause, only when awaitCredentials is true.
        delay(500L)
    }
    // Null when there is no deep link or when its B0 result is null; both fall through to the URL.
    val event = pendingAction?.B0()
    if (event != null) {
        viewModel.onEvent(event)
    } else if (pendingWebUrl != null) {
        viewModel.onEvent(WebLinkScreenEvent(pendingWebUrl))
    } else {
        viewModel.onEvent(AddToCalendarAction.DEFAULT)
    }
}
