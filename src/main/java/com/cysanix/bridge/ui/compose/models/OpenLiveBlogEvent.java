/*
 * UI event whose final fields pair a live-blog block with a client id. Equals requires both fields
 * to match, and hashCode mixes the same two fields, so equal events hash alike.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class OpenLiveBlogEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLiveBlogEvent)) {
            return false;
        }
        OpenLiveBlogEvent other = (OpenLiveBlogEvent) obj;
        if (!Preconditions.areEqual(this.liveBlog, other.liveBlog)) {
            return false;
        }
        if (!Preconditions.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Neither field is null-tested here because the constructor checks both; the result is
        // liveBlog hash times 31 plus clientId hash, so hashes 1 and 4 give 35.
        return this.clientId.hashCode() + (this.liveBlog.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenLiveBlogEvent(liveBlog=");
        sb.append(this.liveBlog);
        sb.append(", clientId=");
        return sb.append(this.clientId).append(')').toString();
    }

    public final ContentBlock.LiveBlogBlock liveBlog;
    public final String clientId;
    public OpenLiveBlogEvent(ContentBlock.LiveBlogBlock liveBlog, String clientId) {
        super();
        Preconditions.checkNotNullParameter(liveBlog, "liveBlog");
        Preconditions.checkNotNullParameter(clientId, "clientId");
        this.liveBlog = liveBlog;
        this.clientId = clientId;
    }
}
