package uk.co.taldavo.thehundred.features.match.ballbyball;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.BallByBallItem;

/**
 * Wraps one ball entry as a list row of view type 0.
 */
public final class BallByBallEntityItem extends BallByBallListItem {
    public final BallByBallItem entity;

    public BallByBallEntityItem(BallByBallItem data) {
        Preconditions.checkNotNullParameter(data, "data");
        String ballId = data.ballId;
        // A null ball id falls back to a generated label, so every entity item still gets a
        // non-null label.
        super(ballId == null ? androidx.sqlite.db.framework.d.n("toString(...)") : ballId, 0);
        this.entity = data;
    }
}
