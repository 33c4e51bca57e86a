/*
 * Wraps one ball-by-ball entity as a list row of view type 0, labelled by the entity's ball id.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.BallByBallItem;

public final class BallByBallEntityItem extends BallByBallListItem {
    public final BallByBallItem entity;

    public BallByBallEntityItem(BallByBallItem data) {
        // When ballId is null a random UUID fills in, so such a row gets a different label each
        // time it is built.
        super(data.ballId == null ? java.util.UUID.randomUUID().toString() : data.ballId, 0);
        Preconditions.checkNotNullParameter(data, "data");
        this.entity = data;
    }
}
