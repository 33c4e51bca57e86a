// The short name under which compiled view-binding, Hilt fragment and view-model code calls
// library helpers; each member hands the call on to the real API. The members are inline: Robolectric
// loads kotlin.* outside its sandbox, so the callers must reach the Android classes themselves.
package kotlin.jvm.internal

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix

object j {
    /** The view with the given id inside the root view, or null. */
    @Suppress("NOTHING_TO_INLINE")
    inline fun Z(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)

    /** Whether the app turned off Hilt's fragment getContext fix. */
    @Suppress("NOTHING_TO_INLINE")
    inline fun y0(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** The view model's viewModelScope. */
    @Suppress("NOTHING_TO_INLINE")
    inline fun q0(viewModel: ViewModel) = viewModel.viewModelScope
}
