/*
 * Tag value keyed by a fixture id. Equality and hashing use only that id, so two FixtureTags with
 * the same id act as one set or map key.
 */
package com.cysanix.notification.tags.core.domain.models;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class FixtureTag extends TagType {
    public final String fixtureId;

    public FixtureTag(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A TeamTag holding the same id string is still unequal, because this type check fails
        // first.
        if (!(obj instanceof FixtureTag)) {
            return false;
        }
        return Preconditions.areEqual(this.fixtureId, ((FixtureTag) obj).fixtureId);
    }

    @Override
    public final int hashCode() {
        // A null fixtureId makes this throw NullPointerException; equal ids give equal hashes,
        // which matches equals.
        return this.fixtureId.hashCode();
    }

    @Override
    public final String toString() {
        return "Fixture(fixtureId=" + this.fixtureId + ")";
    }
}
