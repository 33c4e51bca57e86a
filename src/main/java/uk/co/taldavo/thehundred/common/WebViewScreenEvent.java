/*
 * Navigation event value for a web view screen. It holds an int url, an optional Integer title and
 * a WebViewProvider destination, and equals and hashCode use all three.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class WebViewScreenEvent extends NavigationEvent {
    public final int url;
    /**
     * Boxed and nullable; a null title counts as 0 in hashCode.
     */
    public final Integer title;
    public final WebViewProvider destination;

    /**
     * No argument is null-checked; hashCode accepts null for title and destination.
     */
    public WebViewScreenEvent(int url, Integer title, WebViewProvider destination) {
        this.url = url;
        this.title = title;
        this.destination = destination;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof WebViewScreenEvent)) return false;

        WebViewScreenEvent that = (WebViewScreenEvent) o;

        if (this.url != that.url) return false;
        if (!Preconditions.areEqual(title, that.title)) return false;
        // Destination is compared by reference.
        if (destination != that.destination) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: url 7 with a null title and a null destination gives (7 * 31 + 0) * 31 + 0 =
        // 6727.
        int result = Integer.hashCode(url) * 31;
        result += title != null ? title.hashCode() : 0;
        result *= 31;
        result += (destination != null ? destination.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewScreenEvent(url=" + url
                + ", title=" + title
                + ", destination=" + destination
                + ')';
    }
}
