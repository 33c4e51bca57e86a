package com.cysanix.bridge.ui.compose.sheets.liveblog;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * View state for a live blog that holds an optional code; a null code is allowed.
 */
public final class LiveBlogViewState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBlogViewState)) {
            return false;
        }
        if (!Preconditions.areEqual(this.code, ((LiveBlogViewState) obj).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        // A null code hashes to 0, which keeps the hash consistent with equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The output reads "ViewState", the same label FormViewState uses.
        return f1.s(new StringBuilder("ViewState(code="), this.code, ')');
    }

    public final String code;

    public LiveBlogViewState(String code) {
        this.code = code;
    }
}
