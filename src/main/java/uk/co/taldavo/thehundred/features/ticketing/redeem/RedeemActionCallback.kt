/*
 * Turns one of three redeem-screen actions into a no-argument callback, with the action fixed when
 * the callback is built. Redeeming runs the view model's redeemTransferCodes on the IO dispatcher,
 * and clearing removes the redeem error from the state. Help posts a web-link event for the help
 * URL resource to the navigator.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent

internal class RedeemActionCallback(
    private val action: Action,
    private val viewModel: RedeemTicketsViewModel,
) : () -> Unit {

    enum class Action { ClearError, HelpClicked, RedeemCode }

    override fun invoke() {
        when (action) {
            Action.RedeemCode -> {
                // Launched in viewModelScope, so a redeem still running is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
                    viewModel.redeemTransferCodes()
                }
            }
            Action.ClearError -> {
                viewModel.uiState.update { it.copy(redeemErrorStatus = null) }
            }
            Action.HelpClicked -> {
                viewModel.navigator.post(
                    WebLinkResScreenEvent(R.string.ticketing_redeem_help_url)
                )
            }
        }
    }
}
