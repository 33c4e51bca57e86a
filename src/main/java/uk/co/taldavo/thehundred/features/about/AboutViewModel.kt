package uk.co.taldavo.thehundred.features.about

import androidx.lifecycle.ViewModel
import uk.co.taldavo.thehundred.common.EventBus

/**
 * Holds no state of its own and only exposes the navigator bus to the screen.
 */
class AboutViewModel(val navigator: EventBus) : ViewModel() {
    /** The bus under the name the screen's click listener reads. */
    @JvmField val eventBus: EventBus = navigator
}
