/*
 * Holds two RecyclerView references for a scorecard layout and returns the first one as the root.
 */
package uk.co.taldavo.thehundred.databinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutFullScorecardBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public LayoutFullScorecardBinding(RecyclerView firstRecycler, RecyclerView secondRecycler, int variant) {
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    /** Both recyclers are the layout's one root RecyclerView. */
    @Override
    public RecyclerView getRoot() {
        // If two different recyclers were passed in, only the first counts as the root.
        return this.firstRecycler;
    }
}
