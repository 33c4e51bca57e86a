/*
 * Summary team header row of view type 1. It pairs a team with heading text from a string
 * resource.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class SummaryTeamHeaderItem extends SummaryScorecardItem {

    public final Team team;
    public final ResourceText headerText;

    public SummaryTeamHeaderItem(Team team, ResourceText titleText) {
        // The label is the team name converted with String.valueOf.
        super(String.valueOf(team.getTeamName()), 1);
        Preconditions.checkNotNullParameter(team, "team");
        this.team = team;
        headerText = titleText;
    }
}
