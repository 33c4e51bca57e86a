/*
 * Summary row of view type 6 for a button titled with the full-scorecard string. It keeps the
 * supplied action as its click callback.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallSwitchAction;

public final class SummaryButtonItem extends SummaryScorecardItem {

    public final int titleRes;
    /**
     * A no-argument callback. The supplied BallByBallSwitchAction is stored here directly.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    public SummaryButtonItem(BallByBallSwitchAction onClick) {
        super("Button", 6);
        titleRes = R.string.scorecard_full;
        this.onClick = onClick;
    }
}
