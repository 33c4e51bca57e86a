/*
 * Loads the three ticket list content blocks concurrently and stores them in the UI state in one
 * step.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun TicketListViewModel.combineContentBlocksCoroutine() {
    coroutineScope {
        val pcb1 = async { loadTicketListOneCoroutine() }
        val pcb2 = async { loadTicketListTwoCoroutine() }
        val pcb3 = async { loadTicketListThreeCoroutine() }

        // Every await completes before this single update runs, so observers never see a partial
        // set.
        uiStateFlow.update {
            it.copy(
                pcb1 = pcb1.await(),
                pcb2 = pcb2.await(),
                pcb3 = pcb3.await(),
            )
        }
    }
}
