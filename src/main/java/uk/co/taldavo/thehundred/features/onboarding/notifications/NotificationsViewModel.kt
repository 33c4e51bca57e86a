/*
 * Holds the injected event bus as navigator and adds no state or behaviour.
 */
package uk.co.taldavo.thehundred.features.onboarding.notifications

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.taldavo.thehundred.common.EventBus

class NotificationsViewModel @Inject constructor(
    val navigator: EventBus,
) : ViewModel() {

}
