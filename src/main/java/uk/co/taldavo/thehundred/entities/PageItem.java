/*
 * Immutable description of a page tile: a page ID, image URL, display name and button label, all
 * required strings. equals, hashCode and toString each walk the four fields in constructor order,
 * so changing any one field changes all three results.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PageItem {
    public final String bridgePageId;

    public final String buttonText;

    public final String imageUrl;

    public final String name;

    /**
     * Each string goes through Preconditions.checkNotNullParameter, and hashCode depends on all
     * four being non-null because it calls their hashCode directly.
     */
    public PageItem(String bridgePageId, String imageUrl, String name, String buttonText) {
        Preconditions.checkNotNullParameter(bridgePageId, "bridgePageId");
        Preconditions.checkNotNullParameter(imageUrl, "imageUrl");
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(buttonText, "buttonText");
        this.bridgePageId = bridgePageId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem pageItem = (PageItem) obj;
        if (!Preconditions.areEqual(this.bridgePageId, pageItem.bridgePageId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, pageItem.imageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, pageItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.buttonText, pageItem.buttonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to bridgePageId * 29791 + imageUrl * 961 + name * 31 + buttonText, wrapping on
        // int overflow as Java arithmetic does; field hashes of 1, 1, 1, 1 give 29791 + 961 + 31 +
        // 1 = 30784.
        return this.buttonText.hashCode() + (this.name.hashCode() + (this.imageUrl.hashCode() + this.bridgePageId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PageItem(bridgePageId=");
        builder.append(this.bridgePageId);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", buttonText=");
        // The buttonText value and closing bracket are passed to a.n together with the builder,
        // and its String result is returned.
        return a.n(builder, this.buttonText, ")");
    }
}
