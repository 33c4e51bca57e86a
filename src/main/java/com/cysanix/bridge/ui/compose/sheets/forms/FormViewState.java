package com.cysanix.bridge.ui.compose.sheets.forms;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * View state for a form that holds an optional code; a null code is allowed.
 */
public final class FormViewState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormViewState)) {
            return false;
        }
        if (!Preconditions.areEqual(this.code, ((FormViewState) obj).code)) {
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
        // The output reads "ViewState", the same label LiveBlogViewState uses.
        return f1.s(new StringBuilder("ViewState(code="), this.code, ')');
    }

    public final String code;

    public FormViewState(String code) {
        this.code = code;
    }
}
