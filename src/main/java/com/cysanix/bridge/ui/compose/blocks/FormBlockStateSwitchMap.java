/*
 * Maps ContentBlock.FormBlock.State ordinals to fixed case numbers: OPENED to 1, CLOSED to 2 and
 * PENDING_OPEN to 3, with any other constant left at 0. Each assignment has its own try block, so
 * a constant absent at run time leaves its entry at 0 instead of failing class initialization.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.core.domain.models.ContentBlock;

public abstract class FormBlockStateSwitchMap {
    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$ContentBlock$FormBlock$State;

    static {
        int[] ordinals = new int[ContentBlock.FormBlock.State.values().length];
        try {
            ordinals[ContentBlock.FormBlock.State.OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContentBlock.FormBlock.State.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContentBlock.FormBlock.State.PENDING_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cysanix$bridge$core$domain$models$ContentBlock$FormBlock$State = ordinals;
    }
}
