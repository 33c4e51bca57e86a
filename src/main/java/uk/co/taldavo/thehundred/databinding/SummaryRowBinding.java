/*
 * Holds a ConstraintLayout row with four TextViews for label, value, total and extra, which
 * callers set directly through the fields. No lookup by id happens here, so the caller must pass
 * views it has already found in the row.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView totalText;
    public final TextView extraText;

    public SummaryRowBinding(ConstraintLayout rootView, TextView labelText, TextView valueText, TextView totalText, TextView extraText, int variant) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.extraText = extraText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
