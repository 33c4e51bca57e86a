/*
 * Row of type 4 titled FIXTURES that carries the fixture list and whether to show it; the list is
 * passed to checkNotNullParameter before it is stored.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class FixturesItem extends MyTeamItem {

    public final List fixtures;
    public final boolean showFixtures;

    public FixturesItem(List fixtures, boolean showFixtures) {
        super("FIXTURES", 4);
        Preconditions.checkNotNullParameter(fixtures, "fixtures");
        this.fixtures = fixtures;
        this.showFixtures = showFixtures;
    }
}
