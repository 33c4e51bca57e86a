/*
 * Picks by kind between reading the event id or source system from the fragment's arguments and
 * posting AddToCalendarAction.BACK on the view model's event bus, which returns Unit. A missing
 * arguments bundle or key makes a read throw instead of returning null.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import uk.co.taldavo.thehundred.common.AddToCalendarAction

internal class ShareArgumentReader(
    private val kind: Int,
    private val fragment: ShareTicketsFragment,
) : () -> Any {
    private fun readArgument(): String {
        // Only ID reads the id key; every other kind reads the source-system key.
        return when (kind) {
            ID -> requireNotNull(fragment.requireArguments().getString("TICKET_EVENT_ID_KEY"))
            else ->
                requireNotNull(fragment.requireArguments().getString("TICKET_EVENT_SOURCE_SYSTEM_KEY"))
        }
    }

    override operator fun invoke(): Any {
        return when (kind) {
            CALENDAR -> {
                fragment.viewModel.eventBus.post(AddToCalendarAction.BACK)
                Unit
            }
            ID -> readArgument()
            else -> readArgument()
        }
    }

    companion object {
        const val ID = 1

        const val SOURCE_SYSTEM = 2

        const val CALENDAR = 0
    }
}
