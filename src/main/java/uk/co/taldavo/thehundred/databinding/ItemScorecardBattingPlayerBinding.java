/*
 * Holds a batter's scorecard row views as public final fields set once by the constructor, with no
 * inflate or bind of its own, so whoever builds it must already hold the views.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A batter's row of the summary scorecard (R.layout.item_scorecard_batting_player): name, runs,
 * balls and the batting/out status icon. The variant argument is not stored.
 */
public final class ItemScorecardBattingPlayerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView balls;
    public final TextView name;
    public final TextView runs;
    public final ImageView status;

    /**
     * balls comes before name and runs in the parameters, so positional callers must follow this
     * order.
     */
    public ItemScorecardBattingPlayerBinding(ConstraintLayout rootView, TextView balls, TextView name, TextView runs, ImageView status, int variant) {
        this.rootView = rootView;
        this.balls = balls;
        this.name = name;
        this.runs = runs;
        this.status = status;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
