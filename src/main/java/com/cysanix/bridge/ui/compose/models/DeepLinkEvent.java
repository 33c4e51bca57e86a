/*
 * UI event with one final deep-link string; equals, hashCode and toString all use only that field,
 * so events built from equal strings behave alike.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class DeepLinkEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkEvent)) {
            return false;
        }
        if (!Preconditions.areEqual(this.deepLinkString, ((DeepLinkEvent) obj).deepLinkString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences without a null test, relying on the constructor's check, and agrees with
        // equals since both use only this string.
        return this.deepLinkString.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeepLinkEvent(deepLinkString=").append(this.deepLinkString).append(')').toString();
    }

    public final String deepLinkString;
    public DeepLinkEvent(String deepLinkString) {
        super();
        Preconditions.checkNotNullParameter(deepLinkString, "deepLinkString");
        this.deepLinkString = deepLinkString;
    }
}
