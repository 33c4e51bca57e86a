package uk.co.taldavo.thehundred.features.about

import androidx.lifecycle.ViewModel
import uk.co.taldavo.thehundred.common.EventBus

/**
 * Holds no state of its own and only exposes the navigator bus to the screen.
 */
class AboutViewModel(val navigator: EventBus) : ViewModel() {
}
