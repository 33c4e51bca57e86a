/*
 * Builds the message shared after voting, naming the chosen option and the app from
 * EventDispatcher, with an app-link sentence added only when an event source is set.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import android.content.Context
import com.cysanix.bridge.ui.compose.EventDispatcher
import uk.co.taldavo.thehundred.R

private class ShareTextBuilder(
    private val context: Context
) : (String) -> String {
    override fun invoke(option: String): String = buildString {
        append(
            context.getString(
                R.string.bridge_ui_compose_poll_fragment_share_message_voted,
                option,
                EventDispatcher.userFacingAppName
            )
        )
        // A null or empty source leaves the message without the link part.
        EventDispatcher.eventSource.takeUnless(String?::isNullOrEmpty)?.let { source ->
            append(" ")
            append(context.getString(R.string.bridge_ui_compose_poll_fragment_share_message_voted_app_link, source))
        }
    }
}
