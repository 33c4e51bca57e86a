/*
 * Binds the fragment_compose layout, whose root view is itself the ComposeView. Both inflate forms
 * inflate without attaching and then call bind, which casts the root.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import uk.co.taldavo.thehundred.R;

public final class ComposeFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final ComposeView composeView;

    public ComposeFragmentBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    public static ComposeFragmentBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView, and a root of another
        // class throws ClassCastException from the cast.
        if (rootView != null) {
            return new ComposeFragmentBinding((ComposeView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ComposeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This form never attaches the view; parent only lends its layout params to the inflated
        // root.
        View inflate = inflater.inflate(R.layout.fragment_compose, parent, false);
        return bind(inflate);
    }


    @Override
    public final ComposeView getRoot() {
        return composeView;
    }

    /**
     * The usual three-argument form: inflates fragment_compose into parent when attachToParent.
     */
    public static ComposeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView attaches the root, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
