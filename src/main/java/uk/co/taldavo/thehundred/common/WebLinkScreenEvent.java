/*
 * Navigation event that opens a web page from a url string, compared and hashed by that string.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class WebLinkScreenEvent extends NavigationEvent {
    public final String url;

    public WebLinkScreenEvent(String url) {
        // A null url is rejected here, which lets hashCode call url.hashCode() without a null
        // check.
        Preconditions.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebLinkScreenEvent)) {
            return false;
        }
        return Preconditions.areEqual(this.url, ((WebLinkScreenEvent) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a.n(new StringBuilder("WebLinkScreenEvent(url="), this.url, ")");
    }
}
