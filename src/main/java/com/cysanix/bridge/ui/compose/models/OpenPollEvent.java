/*
 * UI event whose final fields pair a poll block with a client id; both are checked at
 * construction, and equals, hashCode and toString each use exactly these two fields.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class OpenPollEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPollEvent)) {
            return false;
        }
        OpenPollEvent other = (OpenPollEvent) obj;
        if (!Preconditions.areEqual(this.poll, other.poll)) {
            return false;
        }
        if (!Preconditions.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses poll hash times 31 plus clientId hash, the same fields equals compares; e.g. poll
        // hash 3 and clientId hash 10 give 103, wrapping on int overflow.
        return this.clientId.hashCode() + (this.poll.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenPollEvent(poll=");
        sb.append(this.poll);
        sb.append(", clientId=");
        return sb.append(this.clientId).append(')').toString();
    }

    public final ContentBlock.PollBlock poll;
    public final String clientId;
    public OpenPollEvent(ContentBlock.PollBlock poll, String clientId) {
        super();
        Preconditions.checkNotNullParameter(poll, "poll");
        Preconditions.checkNotNullParameter(clientId, "clientId");
        this.poll = poll;
        this.clientId = clientId;
    }
}
