/*
 * UI event whose final fields pair a poll block with a share message. Only the message is checked
 * at construction, so poll may be null, and hashCode and toString handle that case.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class SharePollEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePollEvent)) {
            return false;
        }
        SharePollEvent other = (SharePollEvent) obj;
        if (!Preconditions.areEqual(this.poll, other.poll)) {
            return false;
        }
        if (!Preconditions.areEqual(this.shareMessage, other.shareMessage)) {
            return false;
        }
        return true;
    }

    /**
     * E.g. poll hash 2 and message hash 7 give 69, while a null poll leaves just 7.
     */
    @Override
    public final int hashCode() {
        // The constructor does not check poll for null, so a null poll hashes as 0.
        return this.shareMessage.hashCode() + ((this.poll == null ? 0 : this.poll.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SharePollEvent(poll=");
        sb.append(this.poll);
        sb.append(", shareMessage=");
        return sb.append(this.shareMessage).append(')').toString();
    }

    public final ContentBlock.PollBlock poll;
    public final String shareMessage;
    /**
     * Unlike the other poll events this takes no client id, and poll is stored as given, possibly
     * null.
     */
    public SharePollEvent(ContentBlock.PollBlock poll, String shareMessage) {
        super();
        Preconditions.checkNotNullParameter(shareMessage, "shareMessage");
        this.poll = poll;
        this.shareMessage = shareMessage;
    }
}
