/*
 * Writers post to mutableState and observers read state; reading through getContentIfNotHandled
 * marks the event handled, so a redelivered event yields null.
 */
package com.cysanix.video2.brightcove

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.ui.UIEvent

/**
 * Holds the latest catalog lookup of the player screen, each one delivered once.
 */
class VideoViewModel : ViewModel() {
    val mutableState = MutableLiveData<UIEvent>()

    val state: LiveData<UIEvent> get() = mutableState
}

/**
 * The lookup's outcome the first time it is asked for, null after that.
 */
internal fun UIEvent.getContentIfNotHandled(): VideoResult? {
    if (handled) {
        return null
    }
    handled = true
    // content must be a VideoResult or null, or the cast throws.
    return content as VideoResult?
}
