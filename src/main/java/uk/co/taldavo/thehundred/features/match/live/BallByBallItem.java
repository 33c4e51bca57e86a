/*
 * List row with view type 1 and the fixed title BALL_BY_BALL, storing the given ball list and
 * isCurrent flag as passed.
 */
package uk.co.taldavo.thehundred.features.match.live;

import java.util.List;

public final class BallByBallItem extends MatchLiveItem {
    public final List balls;
    public final boolean isCurrent;

    public BallByBallItem(List balls, boolean isCurrent) {
        super("BALL_BY_BALL", 1);
        this.balls = balls;
        this.isCurrent = isCurrent;
    }
}
