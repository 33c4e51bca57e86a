package uk.co.taldavo.thehundred.features.main

import uk.co.taldavo.thehundred.common.CallbackAction
import uk.co.taldavo.thehundred.common.NavigationEvent

/**
 * The kind value picks the action; the two-argument constructor always uses kind 3.
 */
class MainActionRunner(
	val activity: MainActivity,
	val event: NavigationEvent?,
	val kind: Int
) : () -> Unit {

	constructor(event: NavigationEvent?, activity: MainActivity) : this(activity, event, 3)

	override fun invoke() {
		when (kind) {
			// Run the callback of a CallbackAction
			0 -> {
				onViewModel {
					// Kind 0 requires the event to be a CallbackAction; any other type fails the
					// cast.
					launchWithCallback((event as CallbackAction).onSuccess)
				}
			}
			// Send the event
			1 -> {
				onViewModel {
					// Kind 1 requires a non-null event.
					onEvent(event!!)
				}
			}
			// Wrap sending of the event into a CallbackAction
			2 -> {
				onViewModel {
					onEvent(CallbackAction(MainActionRunner(activity, event, 1)))
				}
			}
			// Send the event if present
			3 -> {
				// A null event sends nothing.
				if (event != null) {
					onViewModel {
						onEvent(event)
					}
				}
			}
			// Wrap the optional event sending into a CallbackAction
			else -> {
				onViewModel {
					onEvent(CallbackAction(MainActionRunner(event, activity)))
				}
			}
		}
	}

	private fun onViewModel(action: MainViewModel.() -> Unit) {
		activity.viewModel.action()
	}
}
