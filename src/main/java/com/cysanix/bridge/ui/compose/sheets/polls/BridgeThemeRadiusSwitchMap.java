/*
 * Builds, once at class load, an array indexed by BridgeThemeRadius ordinal that maps each radius
 * constant to a fixed case number: SMOOTH to 1, PILL to 2, and any other constant to 0. A case can
 * then be picked by a number that does not move if the enum's constants are reordered.
 */
package com.cysanix.bridge.ui.compose.sheets.polls;

import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;

public abstract class BridgeThemeRadiusSwitchMap {

    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius;

    static {
        // Sized from values() so each current constant has a slot, and any slot not set below
        // stays 0.
        int[] radiusMap = new int[BridgeThemeRadius.values().length];
        try {
            // If SMOOTH is missing from the enum at run time, the NoSuchFieldError is swallowed
            // and that slot stays 0, so the class still loads.
            radiusMap[BridgeThemeRadius.SMOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            radiusMap[BridgeThemeRadius.PILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius = radiusMap;
        // Poll state table, filled by ordinal but not kept
        int[] pollStateMap = new int[com.cysanix.bridge.ui.compose.PollState.values().length];
        try {
            pollStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[11] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[0] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[3] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
