/*
 * Holds the views of one summary-scorecard row, with no inflating or lookup of its own.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The summary scorecard's rows of four text columns: the batting column titles (layoutId 0,
 * R.layout.item_scorecard_batting_score_header, whose fourth column is its status title), the
 * bowling column titles (1, R.layout.item_scorecard_bowling_header) and a bowler (2,
 * R.layout.item_scorecard_bowling_player).
 */
public final class ItemScorecardSummaryRowBinding implements androidx.viewbinding.ViewBinding {
    // Tells which of the layouts sharing this class was bound
    public final int layoutId;
    public final ConstraintLayout rootView;
    public final TextView balls;
    public final TextView name;
    public final TextView runs;
    public final TextView wickets;

    /**
     * Stores the views exactly as given, with no null check, so the caller must find each column
     * in the layout it inflated and pass the layoutId that matches that layout; the argument order
     * puts balls before name, unlike the field names' usual reading order.
     */
    public ItemScorecardSummaryRowBinding(ConstraintLayout rootView, TextView balls, TextView name, TextView runs, TextView wickets, int layoutId) {
        this.layoutId = layoutId;
        this.rootView = rootView;
        this.balls = balls;
        this.name = name;
        this.runs = runs;
        this.wickets = wickets;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
