/*
 * Wraps a layout made of a ConstraintLayout with no bound children and returns it as the root.
 */
package uk.co.taldavo.thehundred.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpacerRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public SpacerRowBinding(ConstraintLayout rootView, int variant) {
        this.rootView = rootView;
    }


    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
