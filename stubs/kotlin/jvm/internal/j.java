// The short name under which compiled view-binding and Hilt fragment code calls two library
// helpers; each member hands the call on to the real API.
package kotlin.jvm.internal;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class j {
    private j() {
    }

    /** The view with the given id inside the root view, or null. */
    public static View Z(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Whether the app turned off Hilt's fragment getContext fix. */
    public static boolean y0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
