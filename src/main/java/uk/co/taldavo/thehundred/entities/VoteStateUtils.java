/*
 * Provides parseVoteState, which maps the text form of a vote side to a PollSide, and an int
 * constant DEFAULT that the static initializer sets to 0.
 */
package uk.co.taldavo.thehundred.entities;

import java.util.Locale;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public abstract class VoteStateUtils {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Team team = Team.NORTHERN;
        Team randomTeam = Team.Companion.randomTeam();
        Team.Companion.randomTeam().getWinvizBarBackground();
        Team.Companion.randomTeam().getWinvizBarBackground();
        PollSide pollSide = PollSide.NONE;
        Preconditions.checkNotNullParameter(team, "homeTeam");
        Preconditions.checkNotNullParameter(randomTeam, "awayTeam");
    }

    /**
     * Matching ignores case by lowercasing with Locale.ROOT, so the result does not depend on the
     * device language. "HOME" or "Home" give HOME and "Away" gives AWAY; any other text gives
     * NONE, and a null str throws NullPointerException.
     */
    public static final PollSide parseVoteState(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Preconditions.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Preconditions.areEqual(lowerCase, "home") ? PollSide.HOME : Preconditions.areEqual(lowerCase, "away") ? PollSide.AWAY : PollSide.NONE;
    }
}
