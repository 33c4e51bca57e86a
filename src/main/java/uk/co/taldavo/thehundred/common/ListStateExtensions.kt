/*
 * Saves a list's layout state into a view model's saved-state handle, and observes live data while
 * skipping nulls. Saving and restoring meet only through listStateKey, so both sides must use the
 * same view id.
 */
package uk.co.taldavo.thehundred.common

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps this list's layout state (its scroll position) in the shared view model's saved state,
 * under a key of the list's view id, so it outlives the list's view; the screens call it on
 * pause. A list with no layout manager keeps nothing. The state stands under
 * [listStateKey] for whoever restores the list.
 */
fun RecyclerView.bindSharedState(viewModel: SavedStateViewModel) {
    // Also returns when the layout manager saves null, so any earlier state under the key stays in
    // place.
    val state: Parcelable = layoutManager?.onSaveInstanceState() ?: return
    viewModel.savedStateHandle[listStateKey(id)] = state
}

/** The saved-state key of the layout state of the list with view id [viewId]. */
fun listStateKey(viewId: Int): String = "recycler_state_$viewId"

/**
 * Observes this live data for as long as [owner] is active, handing each value that is not null
 * to [onData].
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, onData: (T) -> Unit) {
    observe(owner) { value -> if (value != null) onData(value) }
}
