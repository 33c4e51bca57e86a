/*
 * Immutable state holding one polls resource, which may be null, with equality and hashing taken
 * from that resource.
 */
package uk.co.taldavo.thehundred.features.polls;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

public final class PollsViewState {
    public final Resource polls;

    public PollsViewState(Resource polls) {
        this.polls = polls;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PollsViewState)) {
            return false;
        }

        // Equality rests only on polls, compared with Preconditions.areEqual.
        if (!Preconditions.areEqual(this.polls, ((PollsViewState) obj).polls)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        Resource resource = this.polls;
        // A null polls hashes to 0; otherwise the resource's own hash is returned unchanged.
        return resource == null ? 0 : resource.hashCode();
    }

    public final String toString() {
        return "ViewState(polls=" + this.polls + ')';
    }
}
