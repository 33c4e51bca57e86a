/*
 * Builds a TeamSquad ordinal table with the same values as SquadFilterSwitchMap: MEN 1, WOMEN 2
 * and ALL 3, with 0 for any listed constant that cannot be resolved at runtime.
 */
package uk.co.taldavo.thehundred.features.team.squad;

import uk.co.taldavo.thehundred.domain.TeamSquad;

public abstract class TeamSquadSwitchMap {
    public static final int[] $SwitchMap$uk$co$ecb$thehundred$domain$TeamSquad;

    static {
        int[] map = new int[TeamSquad.values().length];
        try {
            map[TeamSquad.MEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TeamSquad.WOMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TeamSquad.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$ecb$thehundred$domain$TeamSquad = map;
    }
}
