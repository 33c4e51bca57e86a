/*
 * Gives each BattingStatus a small case number: 1 for BATTED, 2 for OUT and 3 for NOT_BATTED. Any
 * other status keeps 0.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import com.cysanix.cricviz.core.domain.BattingStatus;

// Maps BattingStatus ordinals to the case indices used by switches over it.
public abstract class BattingStatusMap {
    public static final int[] $SwitchMap$com$cysanix$cricviz$core$domain$BattingStatus;

    static {
        // The array has one slot per enum value, so any status's ordinal is a valid index.
        int[] ordinals = new int[BattingStatus.values().length];
        // Each assignment sits in its own try block, so a constant missing at run time leaves only
        // its own slot 0 and does not fail class initialisation.
        try {
            ordinals[BattingStatus.BATTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BattingStatus.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BattingStatus.NOT_BATTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$cricviz$core$domain$BattingStatus = ordinals;
    }
}
