/*
 * Wraps a layout whose root is a LinearLayout and returns that layout as the binding's root.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.LinearLayout;

public final class LinearLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public LinearLayoutBinding(LinearLayout rootView, int variant) {
        this.rootView = rootView;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
