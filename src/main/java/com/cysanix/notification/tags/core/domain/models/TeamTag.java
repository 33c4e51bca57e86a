/*
 * Tag value keyed by a team id. Equality and hashing use only that id, so two TeamTags with the
 * same id are the same key.
 */
package com.cysanix.notification.tags.core.domain.models;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TeamTag extends TagType {
    public final String teamId;

    public TeamTag(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A FixtureTag holding the same id string stays unequal, because this type check fails
        // first.
        if (!(obj instanceof TeamTag)) {
            return false;
        }
        return Preconditions.areEqual(this.teamId, ((TeamTag) obj).teamId);
    }

    @Override
    public final int hashCode() {
        // A null teamId makes this throw NullPointerException; equal ids hash alike, which matches
        // equals.
        return this.teamId.hashCode();
    }

    @Override
    public final String toString() {
        return "Team(teamId=" + this.teamId + ")";
    }
}
