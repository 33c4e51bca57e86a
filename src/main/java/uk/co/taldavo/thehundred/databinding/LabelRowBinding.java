/*
 * Holds a ConstraintLayout row with an icon ImageView and a label TextView. getRoot returns the
 * row, and callers fill the icon and label directly through the fields.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public LabelRowBinding(ConstraintLayout rootView, ImageView icon, TextView label, int variant) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }


    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
