/*
 * Wraps a single view that makes up the whole layout and returns it as the binding's root.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;

public final class DividerBinding implements androidx.viewbinding.ViewBinding {
    public final View view;

    public DividerBinding(View view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return view;
    }
}
