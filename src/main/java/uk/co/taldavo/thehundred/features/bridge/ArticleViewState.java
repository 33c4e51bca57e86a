/*
 * Holds one article resource and gives value equality, hashing and printing built from that single
 * field.
 */
package uk.co.taldavo.thehundred.features.bridge;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class ArticleViewState {
    public final com.cysanix.network2.core.resource.Resource<com.cysanix.bridge.core.domain.models.Article> resource;

    public ArticleViewState(com.cysanix.network2.core.resource.Resource<com.cysanix.bridge.core.domain.models.Article> resource) {
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleViewState)) {
            return false;
        }
        ArticleViewState other = (ArticleViewState) obj;
        // Equality depends only on v.u applied to the two resources, because the wrapper has no
        // other field to compare.
        if (!v.u(this.resource, other.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        com.cysanix.network2.core.resource.Resource resource = this.resource;
        // A null resource hashes to 0, so a state built with null still hashes without throwing.
        return resource == null ? 0 : resource.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is ViewState rather than the class name, so logs show
        // ViewState(article=...).
        return "ViewState(article=" + this.resource + ")";
    }
}
