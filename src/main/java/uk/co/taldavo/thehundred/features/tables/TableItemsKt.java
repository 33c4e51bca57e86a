/*
 * Turns a points table into team rows, using only the first group's teams. Each team becomes a
 * TeamStandings wrapped in a TableTeamItem, whose click action is a PollsActionLambda built from
 * the resolved domain Team and onTableTeamClick. In SHOW_3_TEAMS mode a three-row window is then
 * cut around currentTeam; any other mode returns the full list.
 */
package uk.co.taldavo.thehundred.features.tables;

import com.cysanix.cricviz.core.domain.Group;
import com.cysanix.cricviz.core.domain.PointsTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.domain.Team;

public abstract class TableItemsKt {

    public static List buildTableItems(PointsTable pointsTable, Team currentTeam, TableDisplayMode showWholeOrHalfTable, Function1 onTableTeamClick) {
        List<Group> groups;
        Group group;
        Iterable iterable;
        // A null table, null or empty groups, or a null team list all yield an empty list, so the
        // result is empty in any mode.
        if (pointsTable == null || (groups = pointsTable.getGroups()) == null || (group = (Group) CollectionsKt.firstOrNull(groups)) == null || (iterable = group.getTeams()) == null) {
            iterable = CollectionsKt.emptyList();
        }
        Iterable iterable2 = iterable;
        // Presized to the team count, or to 10 when the Iterable's size is unknown.
        List listDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            com.cysanix.cricviz.core.domain.Team cricvizTeam = (com.cysanix.cricviz.core.domain.Team) it.next();

            Team domainTeam = Team.Companion.fromTeamId(Integer.valueOf(cricvizTeam.getTeamId()));
            // When fromTeamId finds no team, domainTeam is null and teamName becomes 0. The null
            // domainTeam is still passed to the click action.
            int teamName = domainTeam != null ? domainTeam.getTeamName() : 0;

            TeamStandings teamStandings = new TeamStandings(
                    cricvizTeam.getDrawn(),
                    cricvizTeam.getNetRunRate(),
                    cricvizTeam.getPoints(),
                    cricvizTeam.getLost(),
                    cricvizTeam.getMatches(),
                    cricvizTeam.getPosition(),
                    cricvizTeam.getTeamId(),
                    teamName,
                    cricvizTeam.getTied(),
                    cricvizTeam.getWon(),
                    cricvizTeam.getNoResult()
            );
            uk.co.taldavo.thehundred.features.polls.PollsActionLambda onClick = new uk.co.taldavo.thehundred.features.polls.PollsActionLambda(2, domainTeam, onTableTeamClick);
            TableTeamItem tableTeamItem = new TableTeamItem(teamStandings, onClick);

            listDestination.add(tableTeamItem);
        }
        if (!listDestination.isEmpty() && showWholeOrHalfTable == TableDisplayMode.SHOW_3_TEAMS) {
            int done = 0;
            Iterator listIt = listDestination.iterator();
            for (;;) {
                if (!listIt.hasNext()) {
                    done = -1;
                    break;
                }
                TableTeamItem tableTeamItem = (TableTeamItem) listIt.next();
                // done ends as the index of the first row whose team id maps to currentTeam by
                // reference, or -1 when no row matches.
                if ((Team.Companion.fromTeamId(Integer.valueOf(tableTeamItem.team.teamId)) == currentTeam)) {
                    break;
                }
                done++;
            }
            // Show three rows around the current team, clamped to the ends of the table
            if (done == listDestination.size() - 1) {
                // With 8 rows and done 7, this returns rows 5 to 7.
                return CollectionsKt.takeLast(listDestination, 3);
            } else if (done <= 0) {
                // A done of 0 or -1 gives rows 0 to 2; take returns fewer rows when the list is
                // shorter.
                return CollectionsKt.take(listDestination, 3);
            } else {
                // Example: done 3 of 8 gives subList(2, 5), which is rows 2 to 4. Here done lies
                // between 1 and size-2, so the bounds stay valid.
                return listDestination.subList(done - 1, done + 3 - 1);
            }
        }
        return listDestination;
    }
}
