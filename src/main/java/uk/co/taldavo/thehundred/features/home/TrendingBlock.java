/*
 * Wraps a Resource as a home item under the fixed key TRENDING with view type 13; equality, hash
 * and string form depend only on that resource.
 */
package uk.co.taldavo.thehundred.features.home;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class TrendingBlock extends HomeItem {
    public final com.cysanix.network2.core.resource.Resource trendingResource;

    public TrendingBlock(com.cysanix.network2.core.resource.Resource resource) {
        super("TRENDING", 13);
        this.trendingResource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingBlock)) {
            return false;
        }
        return v.u(this.trendingResource, ((TrendingBlock) obj).trendingResource);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null resource, or this throws NullPointerException.
        return this.trendingResource.hashCode();
    }

    @Override
    public final String toString() {
        return "Trending(trendingResource=" + this.trendingResource + ")";
    }
}
