/*
 * Renders one of four pieces of content, chosen by variant, from the subject and argument captured
 * at construction. Each branch casts them to the types it expects, so a wrong pairing throws
 * ClassCastException. Variants 0 and 1 render a status chip and match centre news, passing the
 * stored flags with the lowest bit set. Variant 2 and any other value build ticket screens from a
 * fragment's view model and a Theme, with handlers created from that fragment.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.runtime.Composer
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import com.cysanix.ticketing.ui.theme.Theme
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
import uk.co.taldavo.thehundred.features.news.MatchCentreNews
import uk.co.taldavo.thehundred.features.onboarding.login.LoginEventHandler
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareArgumentReader
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel

class ComposableSlot(
    private val subject: Any?, private val argument: Any?, private val changed: Int, private val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> StatusChip(subject as SelectableMapPointTypeItem, argument as (SelectableMapPointTypeItem) -> Unit, composer, changed or 1)
            1 -> MatchCentreNews(subject as MatchCentreViewModel, argument as (Any?) -> Unit, composer, changed or 1)
            2 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = subject as RedeemTicketsFragment
                // The flags move the stored low three bits into bits 4 to 6 and set bit 3. For
                // example, changed = 6 gives 6 shl 3 = 48, 48 and 0x70 = 48, and 48 or 8 = 56.
                com.fasterxml.jackson.databind.annotation.n.r(
                    fragment.viewModel,
                    argument as Theme,
                    LoginEventHandler(fragment, 5),
                    MapsCallback(fragment, 19),
                    composer,
                    changed shl 3 and 0x70 or 8,
                )
            }
            else -> {
                // This is the same skip test as variant 2. The mask 0xb covers bits 0, 1 and 3,
                // and it equals 2 only when bit 1 is set and bits 0 and 3 are clear.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = subject as ShareTicketsFragment
                val model: ShareTicketsViewModel = fragment.viewModel
                val theme = argument as Theme
                // The ticket event id and source system are read from the fragment again on every
                // composition that is not skipped.
                val ticketEventId: String = fragment.ticketEventId
                val ticketEventSourceSystem: String = fragment.ticketEventSourceSystem
                Preconditions.ShareTicketsScreen(
                    model,
                    theme,
                    ticketEventId,
                    ticketEventSourceSystem,
                    ShareArgumentReader(fragment, 0),
                    LoginEventHandler(fragment, 6),
                    LoginEventHandler(fragment, 7),
                    composer,
                    changed shl 3 and 0x70 or 8,
                )
            }
        }
    }

}
