/*
 * Navigation event that opens the news screen for a category id, which may be null.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class NewsScreenEvent extends NavigationEvent {
    public final String categoryId;

    public NewsScreenEvent(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsScreenEvent)) {
            return false;
        }
        return Preconditions.areEqual(this.categoryId, ((NewsScreenEvent) obj).categoryId);
    }

    @Override
    public final int hashCode() {
        String str = this.categoryId;
        // A null categoryId hashes to 0, so every event without a category shares that one hash
        // value.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a.n(new StringBuilder("NewsScreenEvent(categoryId="), this.categoryId, ")");
    }
}
