/*
 * Summary footer row of view type 7, labelled with a random UUID and shared as a single instance.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

public final class SummaryFooterItem extends SummaryScorecardItem {

    public static final SummaryFooterItem instance = new SummaryFooterItem();

    public SummaryFooterItem() {
        super(java.util.UUID.randomUUID().toString(), 7);
    }
}
