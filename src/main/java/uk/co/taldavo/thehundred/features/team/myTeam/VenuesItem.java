/*
 * Row of type 2 titled VENUES that carries the venue list.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

public final class VenuesItem extends MyTeamItem {

    public final List venues;

    public VenuesItem(List venues) {
        super("VENUES", 2);
        this.venues = venues;
    }
}
