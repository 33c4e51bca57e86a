/*
 * Team header row of view type 0 in the full scorecard. It pairs a team with text from a string
 * resource.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class FullTeamHeaderItem extends FullScorecardItem {

    public final Team team;
    public final ResourceText headerText;

    public FullTeamHeaderItem(Team team, ResourceText scorecardText) {
        // The label is the team name converted with String.valueOf.
        super(String.valueOf(team.getTeamName()), 0);
        Preconditions.checkNotNullParameter(team, "team");
        this.team = team;
        // Holds either the batting summary, formatted with runs and balls, or the plain bowling
        // heading, depending on the caller.
        headerText = scorecardText;
    }
}
