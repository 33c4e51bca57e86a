/*
 * Builds a lookup table indexed by Team ordinal that numbers the eight listed teams 1 to 8 in the
 * order shown; any Team constant not listed keeps 0.
 */
package uk.co.taldavo.thehundred.features.team.selectTeam;

import uk.co.taldavo.thehundred.domain.Team;

public abstract class TeamSwitchMap {
    public static final int[] $SwitchMap$uk$co$ecb$thehundred$domain$Team;

    static {
        // The array is sized by Team.values(), so every ordinal, listed or not, is a valid index.
        int[] map = new int[Team.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError here; catching it leaves that
            // slot at 0 and lets the later entries still be set.
            map[Team.BIRMINGHAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.LONDON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.MANCHESTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.NORTHERN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.OVAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.SOUTHERN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.TRENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Team.WELSH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$ecb$thehundred$domain$Team = map;
    }
}
