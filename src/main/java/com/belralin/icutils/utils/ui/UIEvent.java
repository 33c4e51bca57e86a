/*
 * Wraps one piece of content with a mutable handled flag. equals, hashCode and toString use only
 * the content, so two events with equal content compare equal whatever their handled flags.
 */
package com.belralin.icutils.utils.ui;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class UIEvent {
    public final Object content;
    /**
     * Starts false; no method here reads or sets it.
     */
    public boolean handled;

    public UIEvent(Object obj) {
        this.content = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIEvent)) {
            return false;
        }
        UIEvent other = (UIEvent) obj;
        if (!Preconditions.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.content;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "UIEvent(content=" + this.content + ")";
    }
}
