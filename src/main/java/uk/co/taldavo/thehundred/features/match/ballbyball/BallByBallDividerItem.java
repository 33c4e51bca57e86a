/*
 * Divider row for the ball-by-ball list. It has view type 2, and each construction draws a new
 * random UUID as its label.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

public final class BallByBallDividerItem extends BallByBallListItem {
    public static final BallByBallDividerItem INSTANCE = new BallByBallDividerItem();

    public BallByBallDividerItem() {
        super(java.util.UUID.randomUUID().toString(), 2);
    }
}
