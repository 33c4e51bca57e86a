/*
 * UI event with one final URL string; equals, hashCode and toString use only that field, which is
 * checked at construction.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class WebLinkEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebLinkEvent)) {
            return false;
        }
        if (!Preconditions.areEqual(this.url, ((WebLinkEvent) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null test is needed because the constructor checks url; equal urls give equal hashes,
        // matching equals.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("WebLinkEvent(url=").append(this.url).append(')').toString();
    }

    public final String url;
    public WebLinkEvent(String url) {
        super();
        Preconditions.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
