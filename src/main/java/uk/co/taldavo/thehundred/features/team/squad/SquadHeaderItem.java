/*
 * Header row of view type 1 whose key is a fresh random UUID for each instance.
 */
package uk.co.taldavo.thehundred.features.team.squad;

public final class SquadHeaderItem extends SquadListItem {
    public SquadHeaderItem() {
        super(java.util.UUID.randomUUID().toString(), 1);
    }
}
