/*
 * Loads the user profile, then emits a tickets or shop destination for resume or item-change
 * events; other events emit nothing.
 */
package uk.co.taldavo.thehundred.features.main

import uk.co.taldavo.thehundred.common.BaseEvent
import uk.co.taldavo.thehundred.common.ItemChangeListener
import uk.co.taldavo.thehundred.common.ResumeEvent

private suspend fun EventCollector(event: BaseEvent, viewModel: MainViewModel) {
    viewModel.loadUserProfile()
    // ResumeEvent is checked first, so an event of both types emits tickets only.
    if (event is ResumeEvent) {
        viewModel.errorFlow.emit(TicketsDestination.INSTANCE)
    } else if (event is ItemChangeListener) {
        viewModel.errorFlow.emit(ShopDestination.INSTANCE)
    }
}
