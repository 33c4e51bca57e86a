/*
 * Forwards bus events into the view model's LiveData, wrapping each in a UIEvent. Type 0 casts to
 * DialogEvent for navigationEvents; any other type casts to ToolbarConfig for uiStateEvents.
 */
package uk.co.taldavo.thehundred.features.onboarding

import com.belralin.icutils.utils.ui.UIEvent
import uk.co.taldavo.thehundred.common.DialogEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig

class OnboardingStateForwarder(
    private val viewModel: OnboardingViewModel,
    private val eventType: Int
): (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (eventType) {
            0 -> {
                val dialogEvent = event as DialogEvent
                // setValue throws off the main thread, so events must arrive on it.
                viewModel.navigationEvents.setValue(UIEvent(dialogEvent))
            }
            else -> {
                val config = event as ToolbarConfig
                viewModel.uiStateEvents.setValue(UIEvent(config))
            }
        }
    }
}
