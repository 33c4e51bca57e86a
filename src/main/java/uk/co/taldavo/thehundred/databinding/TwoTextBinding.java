/*
 * Holds two TextViews passed in by the caller and declares no root view of its own.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.TextView;

public final class TwoTextBinding implements androidx.viewbinding.a {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(TextView firstText, TextView secondText, int variant) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
