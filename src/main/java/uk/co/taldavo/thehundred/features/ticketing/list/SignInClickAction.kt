/*
 * Sign-in click handler that records a structured auth/sign_in tracking event. It then launches
 * the view model's login routine on the main dispatcher in viewModelScope, so the routine ends
 * when the view model is cleared.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.lifecycle.viewModelScope
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.launch

internal class SignInClickAction(
    private val viewModel: TicketListViewModel,
) : () -> Unit {
    override fun invoke() {
        TrackerRegistry.instance.track(TrackingEvent.Structured("auth", "sign_in", ""))
        viewModel.viewModelScope.launch(viewModel.dispatchers.mainDispatcher) {
            viewModel.startupLoginCoroutine(this)
        }
    }
}
