/*
 * UI event whose final fields pair an article with a client id; both are checked at construction,
 * and equals and hashCode use the same two fields, so equal events hash alike.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ViewArticleEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewArticleEvent)) {
            return false;
        }
        ViewArticleEvent other = (ViewArticleEvent) obj;
        if (!Preconditions.areEqual(this.article, other.article)) {
            return false;
        }
        if (!Preconditions.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Article hash times 31 plus clientId hash, e.g. 2 and 5 give 67.
        return this.clientId.hashCode() + (this.article.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewArticleEvent(article=");
        sb.append(this.article);
        sb.append(", clientId=");
        return sb.append(this.clientId).append(')').toString();
    }

    public final Article article;
    public final String clientId;
    /**
     * Takes clientId before article, the reverse of the field and toString order; the differing
     * types make a swapped call fail to compile.
     */
    public ViewArticleEvent(String clientId, Article article) {
        super();
        Preconditions.checkNotNullParameter(article, "article");
        Preconditions.checkNotNullParameter(clientId, "clientId");
        this.article = article;
        this.clientId = clientId;
    }
}
