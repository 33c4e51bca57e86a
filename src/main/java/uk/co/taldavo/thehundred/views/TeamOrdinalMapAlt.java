/*
 * Holds its own copy of the same lookup: MANCHESTER ordinal maps to 1, SOUTHERN to 2, and all
 * other constants keep 0. If a constant is absent, the NoSuchFieldError is caught and that entry
 * is skipped.
 */
package uk.co.taldavo.thehundred.views;

import uk.co.taldavo.thehundred.domain.Team;

public abstract class TeamOrdinalMapAlt {
    public static final int[] $SwitchMap$uk$co$ecb$thehundred$domain$Team;

    static {
        int[] ordinals = new int[Team.values().length];
        try {
            ordinals[Team.MANCHESTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Team.SOUTHERN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$uk$co$ecb$thehundred$domain$Team = ordinals;
    }
}
