/*
 * Spacer row of view type 3; LineupsAdapter2 uses the shared INSTANCE for every gap between
 * officials.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

public final class LineupsSpacerItem extends LineupsListItem {
    public static final LineupsSpacerItem INSTANCE = new LineupsSpacerItem();

    public LineupsSpacerItem() {
        super(java.util.UUID.randomUUID().toString(), 3);
    }
}
