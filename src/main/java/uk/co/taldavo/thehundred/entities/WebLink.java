/*
 * Action that carries a web link string; two WebLinks are equal when their strings match under
 * Preconditions.areEqual, and the hash is the string's own hash.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class WebLink extends Action {
    public final String webLink;

    /**
     * No null check here, while hashCode calls webLink.hashCode directly, so webLink needs to be
     * non-null for hashing.
     */
    public WebLink(String webLink) {
        this.webLink = webLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebLink) {
            if (Preconditions.areEqual(this.webLink, ((WebLink) obj).webLink)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.webLink.hashCode();
    }

    @Override
    public final String toString() {
        return a.n(new StringBuilder("WebLink(webLink="), this.webLink, ")");
    }
}
