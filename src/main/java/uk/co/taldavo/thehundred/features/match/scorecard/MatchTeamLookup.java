/*
 * Static lookups over scorecard data: find a team in a Scorecard by its id, then find a player's
 * name inside that team. Both scan their list from the start, stop at the first match and return
 * null when nothing matches.
 */
package uk.co.taldavo.thehundred.features.match.scorecard;

import com.cysanix.bridge.ui.compose.blocks.v;
import com.cysanix.cricviz.core.domain.MatchTeam;
import com.cysanix.cricviz.core.domain.Player;
import com.cysanix.cricviz.core.domain.Scorecard;

import java.util.Iterator;
import java.util.List;

public abstract class MatchTeamLookup {
    /**
     * Returns null when team is null, when its player list is null, or when no player's id
     * matches.
     */
    public static final String findPlayerName(String playerId, MatchTeam team) {
        String name = null;
        if (team != null) {
            List<Player> players = team.getPlayers();
            if (players != null) {
                Iterator<Player> iterator = players.iterator();
                Player found = null;
                while (iterator.hasNext()) {
                    Player candidate = iterator.next();
                    // The candidate's id is turned into text with String.valueOf before
                    // comparison, so an id of 42 matches playerId "42".
                    if (v.u(String.valueOf(candidate.getPlayerId()), playerId)) {
                        found = candidate;
                        break;
                    }
                }

                if (found != null) {
                    name = found.getName();
                }
            }
        }

        return name;
    }

    /**
     * scorecard must be non-null because getTeams() is called on it directly. An empty team list
     * or no matching id yields null.
     */
    public static final MatchTeam findTeam(Scorecard scorecard, String teamId) {
        Iterator iterator = ((Iterable)scorecard.getTeams()).iterator();

        Object element;
        do {
            // hasNext is checked before each next(), so running out of teams ends the loop with
            // null and never casts a missing element.
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while(!v.u(((MatchTeam)element).getTeamId(), teamId));

        return (MatchTeam)element;
    }
}
