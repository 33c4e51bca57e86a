/*
 * Summary title row of view type 0, which always shows the scorecard title string.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import uk.co.taldavo.thehundred.R;

public final class SummaryTitleItem extends SummaryScorecardItem {

    public final int titleRes;

    public SummaryTitleItem() {
        // The label is the title's resource id written in decimal.
        super(String.valueOf(R.string.scorecard_title), 0);
        titleRes = R.string.scorecard_title;
    }
}
