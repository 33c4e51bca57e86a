/*
 * Immutable trending tile with a required title, an optional image URL and an optional Action,
 * whose subclasses here are DeepLink and WebLink. Equality and hashing cover all three fields in
 * that order.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TrendingItem {
    public final Action action;

    public final String imageUrl;

    public final String title;

    public TrendingItem(String title, String imageUrl, Action action) {
        // Only title is checked, and hashCode calls title.hashCode with no null test.
        Preconditions.checkNotNullParameter(title, "title");
        this.title = title;
        this.imageUrl = imageUrl;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingItem)) {
            return false;
        }
        TrendingItem trendingItem = (TrendingItem) obj;
        if (!Preconditions.areEqual(this.title, trendingItem.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, trendingItem.imageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.action, trendingItem.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int imageUrlHash;
        // With both optional fields null the result is title.hashCode() * 961; for example, a
        // title hash of 2 gives 1922.
        int hashCode = this.title.hashCode() * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            imageUrlHash = 0;
        } else {
            imageUrlHash = imageUrl.hashCode();
        }
        // imageUrl and action may be null and are each hashed as 0, matching what equals allows.
        return (this.action == null ? 0 : this.action.hashCode()) + ((hashCode + imageUrlHash) * 31);
    }

    @Override
    public final String toString() {
        return "TrendingItem(title=" + this.title + ", imageUrl=" + this.imageUrl + ", action=" + this.action + ")";
    }
}
