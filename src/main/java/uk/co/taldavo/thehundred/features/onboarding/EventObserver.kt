/*
 * Delivers each UIEvent's content to the handler at most once per event object. The event is
 * flagged handled before the handler runs, so a second delivery of the same value is ignored.
 */
package uk.co.taldavo.thehundred.features.onboarding

import androidx.lifecycle.Observer
import com.belralin.icutils.utils.ui.UIEvent

/**
 * Observes a live data of one-off [UIEvent]s: hands each event's content to [handler] once, and
 * marks it handled, so a re-delivered value (after a configuration change) is not acted on again.
 */
class EventObserver(private val handler: (Any?) -> Unit) : Observer<UIEvent> {
    override fun onChanged(value: UIEvent) {
        if (!value.handled) {
            value.handled = true
            handler(value.content)
        }
    }
}
