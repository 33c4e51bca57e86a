/*
 * Maps PollState ordinals to case numbers 1 to 11. It uses hard-coded indices instead of ordinal()
 * calls, so it relies on PollState keeping its declaration order. LOADING, at ordinal 0, is never
 * written and stays 0.
 */
package com.cysanix.bridge.ui.compose;

public abstract class PollStateSwitchMap {
    public static final int[] $SwitchMap$com$cysanix$bridge$ui$compose$PollState;

    // Indices are PollState ordinals.
    static {
        int[] mapping = new int[PollState.values().length];
        try {
            // Index 2 is SUCCESS_HIDE_RESULTS and maps to 1. Next, index 1, SUCCESS_SHOW_RESULTS,
            // maps to 2.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 11 is CLOSED_HIDE_RESULTS_HAS_VOTED and maps to 8.
            mapping[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$bridge$ui$compose$PollState = mapping;
    }
}
