package uk.co.taldavo.thehundred.features.main

import android.widget.Toast
import androidx.lifecycle.Observer

/** Shows the consent prompt while the view model asks for it. */
class DialogStateObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && !activity.firstDialog.isShowing) {
            activity.firstDialog.show()
        }
    }
}

/** Shows each message the view model gives as a short toast. */
class ToastStateObserver(private val activity: MainActivity) : Observer<String> {
    override fun onChanged(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
    }
}

/** The callbacks the navigation handler gives to dialogs and sign-in: the main screen's runners. */
typealias MainEventCallback = MainActionRunner
