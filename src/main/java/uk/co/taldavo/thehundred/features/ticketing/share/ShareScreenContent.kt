/*
 * Renders the share screen: the fragment's body composes inside the ticketing AppTheme, fed
 * TicketingTheme's colours and typography, which itself sits inside the app's HundredTheme
 * wrapper.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.runtime.Composable
import com.cysanix.ticketing.ui.theme.AppTheme
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

@Composable
internal fun ShareScreenContent(fragment: ShareTicketsFragment) {
    HundredTheme {
        AppTheme(
            colors = TicketingTheme.colors,
            typography = TicketingTheme.typography,
        ) {
            fragment.ShareTicketsBody()
        }
    }
}
