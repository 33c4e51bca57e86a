/*
 * Tells a GridLayoutManager how many spans each item in StatsAdapter uses, based on the adapter's
 * view type at that position.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import androidx.recyclerview.widget.GridLayoutManager;

public final class StatsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final StatsAdapter host;

    public StatsSpanSizeLookup(StatsAdapter host) {
        super();
        this.host = host;
    }

    // View types 0 and 1 take two spans, every other type takes one.
    @Override
    public final int getSpanSize(int position) {
        // For example, view type 0 or 1 gives 2 spans, while type 2 or any other type gives 1.
        int itemViewType = host.getItemViewType(position);
        if (itemViewType != 0) {
            int singleSpan = 1;
            if (itemViewType != 1) {
                return singleSpan;
            }
        }
        return 2;
    }
}
