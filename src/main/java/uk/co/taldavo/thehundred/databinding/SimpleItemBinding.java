/*
 * Binds simple_item and holds only its root view. inflate inflates it unattached, optionally adds
 * it to the parent, then wraps it through bind.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uk.co.taldavo.thehundred.R;

/**
 * The binding of simple_item, a plain item row: only its root view.
 */
public final class SimpleItemBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    public SimpleItemBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view is rejected with a NullPointerException whose message is the parameter name.
     */
    public static SimpleItemBinding bind(View rootView) {
        if (rootView != null) {
            return new SimpleItemBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_item, parent, false);
        // There is no null check on parent here: attachToParent true with a null parent throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
