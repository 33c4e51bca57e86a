/*
 * Base row for the ball-by-ball list, holding a label and a view type tag. The subclasses shown
 * use 0 for entity, 1 for header and 2 for divider.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

public abstract class BallByBallListItem {
    public final String label;
    public final int viewType;

    public BallByBallListItem(String label, int viewType) {
        this.label = label;
        this.viewType = viewType;
    }
}
