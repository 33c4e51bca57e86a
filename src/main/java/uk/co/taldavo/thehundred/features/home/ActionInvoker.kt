package uk.co.taldavo.thehundred.features.home

import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.CallbackAction

class ActionInvoker(private val homeFragment: HomeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 opens the calendar flow directly; any other kind checks the session first.
            0 -> this.homeFragment.viewModel.eventBus.post(AddToCalendarAction.OPEN)
            else -> this.homeFragment.viewModel.eventBus.post(
                if (AppInitializer.get().sessionClient.isAuthenticated()) {
                    AddToCalendarAction.LOGGED_IN
                } else {
                    CallbackAction()
                }
            )
        }
    }
}
