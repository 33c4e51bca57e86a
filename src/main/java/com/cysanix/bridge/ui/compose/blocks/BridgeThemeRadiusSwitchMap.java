/*
 * Maps BridgeThemeRadius ordinals to fixed case numbers for switches over the enum: SMOOTH to 1
 * and PILL to 2, with every other constant left at 0. If a listed constant is missing at run time,
 * its entry is skipped through the caught NoSuchFieldError.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;

public abstract class BridgeThemeRadiusSwitchMap {
    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius;

    static {
        int[] ordinals = new int[BridgeThemeRadius.values().length];
        try {
            ordinals[BridgeThemeRadius.SMOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BridgeThemeRadius.PILL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius = ordinals;
    }
}
