/*
 * Handles clicks on one venue row. The action code given at construction picks which of the owner
 * holder's two callbacks gets called, and which of the venue's ids it gets.
 */
package uk.co.taldavo.thehundred.features.venues;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public final VenueItemViewHolder owner;
    public final VenueListItem item;

    public ItemClickListener(VenueItemViewHolder owner, VenueListItem item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VenueListItem venueListItem = this.item;
        VenueItemViewHolder venueItemViewHolder = this.owner;
        // Action 0 sends the venue's article id to onVenueClick; any other value, such as 1, sends
        // its map id to onMapClick.
        switch (i) {
            case 0:
                v.Q(venueItemViewHolder, "this$0");
                v.Q(venueListItem, "$item");
                String articleId = venueListItem.venue.getArticleId();
                venueItemViewHolder.onVenueClick.invoke(articleId);
                return;
            default:
                v.Q(venueItemViewHolder, "this$0");
                v.Q(venueListItem, "$item");
                String mapId = venueListItem.venue.getMapId();
                venueItemViewHolder.onMapClick.invoke(mapId);
                return;
        }
    }
}
