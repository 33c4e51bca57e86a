/*
 * Connects MainActivity to its view model: two observers turn values into the activity's
 * firstDialog and toasts, and MainViewModelCallback wraps a view model step as a plain callback.
 */
package uk.co.taldavo.thehundred.features.main

import android.widget.Toast
import androidx.lifecycle.Observer

/** Shows the consent prompt while the view model asks for it. */
class DialogStateObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False does nothing and never dismisses the dialog; the isShowing check stops a repeated
        // true, such as a value redelivered when observation restarts, from showing it twice.
        if (value && !activity.firstDialog.isShowing) {
            activity.firstDialog.show()
        }
    }
}

/** Shows each message the view model gives as a short toast. */
class ToastStateObserver(private val activity: MainActivity) : Observer<String> {
    override fun onChanged(value: String) {
        // Every delivered value makes a new toast, a redelivered one included.
        Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
    }
}

/** The callbacks the navigation handler gives to dialogs and sign-in: the main screen's runners. */
typealias MainEventCallback = MainActionRunner

/**
 * A step of the main view model that the navigation handler hands on as a callback; kind 0 (the one
 * the handler passes) is the app's own sign-out after Okta's, onOktaLogoutComplete.
 */
class MainViewModelCallback(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind but 0 throws IllegalStateException, so only kind 0 can be invoked.
        check(kind == 0) { "No view model step of kind $kind" }
        viewModel.onOktaLogoutComplete()
    }
}
