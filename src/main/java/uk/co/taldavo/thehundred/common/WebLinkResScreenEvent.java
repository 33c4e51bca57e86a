/*
 * Navigation event carrying an int named url, compared and hashed by that value alone.
 */
package uk.co.taldavo.thehundred.common;

public final class WebLinkResScreenEvent extends NavigationEvent {
    public final int url;

    public WebLinkResScreenEvent(int url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebLinkResScreenEvent)) {
            return false;
        }
        return this.url == ((WebLinkResScreenEvent) obj).url;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so url 42 hashes to 42 and equal events share
        // a hash.
        return Integer.hashCode(this.url);
    }

    @Override
    public final String toString() {
        return androidx.compose.foundation.text.f1.r(new StringBuilder("WebLinkResScreenEvent(url="), this.url, ")");
    }
}
