/*
 * Header row for the ball-by-ball section of the live match list. It uses view type 0, stores the
 * section header string resource id and has no click action.
 */
package uk.co.taldavo.thehundred.features.match.live;

import uk.co.taldavo.thehundred.R;

public final class BallByBallHeaderItem extends MatchLiveItem {
    public final int labelResId;
    public final kotlin.jvm.functions.Function0 onClick;

    public BallByBallHeaderItem() {
        super(String.valueOf(R.string.match_section_header_ball_by_ball), 0);  // CHECKSTYLE IGNORE MagicNumber
        this.labelResId = R.string.match_section_header_ball_by_ball;
        this.onClick = null;
    }

}
