/*
 * Turns a no-argument click into an event posted on the home fragment's view model event bus, with
 * the event chosen by the kind fixed at construction.
 */
package uk.co.taldavo.thehundred.features.home

import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.CallbackAction

/**
 * Implementing () -> Unit lets an instance be passed straight in as a click callback.
 */
class ActionInvoker(private val homeFragment: HomeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 opens the fixtures tab directly; any other kind (the profile) checks the session first.
            0 -> this.homeFragment.viewModel.eventBus.post(AddToCalendarAction.FIXTURES)
            else -> this.homeFragment.viewModel.eventBus.post(
                if (AppInitializer.get().sessionClient.isAuthenticated()) {
                    // The session is read on every click rather than once at construction, so
                    // signing in or out takes effect at once.
                    AddToCalendarAction.PROFILE_WEBSITE
                } else {
                    CallbackAction()
                }
            )
        }
    }
}
