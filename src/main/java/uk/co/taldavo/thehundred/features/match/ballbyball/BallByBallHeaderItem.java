/*
 * Header row for the ball-by-ball list. It has view type 1, and each construction draws a new
 * random UUID as its label.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

public final class BallByBallHeaderItem extends BallByBallListItem {
    public static final BallByBallHeaderItem INSTANCE = new BallByBallHeaderItem();

    public BallByBallHeaderItem() {
        super(java.util.UUID.randomUUID().toString(), 1);
    }
}
