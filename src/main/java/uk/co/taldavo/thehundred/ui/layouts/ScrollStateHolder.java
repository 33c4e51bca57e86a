package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.a3;

import com.cysanix.bridge.ui.compose.blocks.v;

import kotlinx.coroutines.z;

/**
 * Pairs a scroll state with the coroutine scope it runs in; selectedIndex stays null until
 * something sets it.
 */
public final class ScrollStateHolder {
    public final z coroutineScope;
    public Integer selectedIndex;
    public final a3 scrollState;

    public ScrollStateHolder(a3 scrollState, z coroutineScope) {
        v.Q(scrollState, "scrollState");
        v.Q(coroutineScope, "coroutineScope");
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
