/*
 * Wraps a Venue as a list entry of view type 0, using the venue id as text for its id.
 */
package uk.co.taldavo.thehundred.features.venues;

import com.cysanix.bridge.ui.compose.blocks.v;

import uk.co.taldavo.thehundred.domain.Venue;

public final class VenueListItem extends ListItem {
    public final Venue venue;

    public VenueListItem(Venue venue) {
        // getVenueId() runs before v.Q, so a null venue fails here first.
        super(String.valueOf(venue.getVenueId()), 0);
        v.Q(venue, "venue");

        this.venue = venue;
    }
}
