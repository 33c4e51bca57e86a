/*
 * Wraps one extras entry as a full-scorecard row of view type 3, labelled with the entry's title.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.ScorecardExtraItem;

public final class FullExtrasItem extends FullScorecardItem {
    public final ScorecardExtraItem extra;
    /**
     * The adapter passes false only for the last extras entry. With three extras, indexes 0 and 1
     * get true and index 2 gets false.
     */
    public final boolean hasSeparator;

    public FullExtrasItem(ScorecardExtraItem extraItem, boolean hasSeparator) {
        super(String.valueOf(extraItem.title), 3);
        Preconditions.checkNotNullParameter(extraItem, "extraItem");
        extra = extraItem;
        this.hasSeparator = hasSeparator;
    }
}
