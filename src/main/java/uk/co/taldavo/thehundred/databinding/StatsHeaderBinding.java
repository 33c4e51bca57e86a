package uk.co.taldavo.thehundred.databinding;

import android.widget.TextView;

public final class StatsHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final TextView textView;

    /**
     * The variant argument is not stored and has no effect.
     */
    public StatsHeaderBinding(TextView textView, int variant) {
        this.textView = textView;
    }

    @Override
    public final TextView getRoot() {
        return textView;
    }

    /** The binding of a stats list's section header (R.layout.item_stats_header, a TextView root). */
    public static StatsHeaderBinding bind(android.view.View view) {
        return new StatsHeaderBinding((TextView) view, 0);
    }
}
