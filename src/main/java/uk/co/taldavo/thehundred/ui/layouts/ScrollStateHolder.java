/*
 * Pairs a Compose ScrollState with a CoroutineScope, both passed through v.Q, plus a mutable
 * selectedIndex that stays null until code sets it.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.ScrollState;

import com.cysanix.bridge.ui.compose.blocks.v;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollStateHolder {
    public final CoroutineScope coroutineScope;
    public Integer selectedIndex;
    public final ScrollState scrollState;

    public ScrollStateHolder(ScrollState scrollState, CoroutineScope coroutineScope) {
        v.Q(scrollState, "scrollState");
        v.Q(coroutineScope, "coroutineScope");
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
