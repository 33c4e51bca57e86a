/*
 * Navigation event naming one fixture by id; equality and hashing rest on fixtureId alone.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class FixtureSelectedAction extends NavigationEvent {
    public final String fixtureId;

    public FixtureSelectedAction(String fixtureId) {
        Preconditions.checkNotNullParameter(fixtureId, "fixtureId");
        this.fixtureId = fixtureId;
    }

    @Override
    public String toString() {
        return "MatchCentreScreenEvent(fixtureId=" + this.fixtureId + ")";
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only fixtureId, so two events for the same id act as
        // one key in hashed collections.
        return this.fixtureId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; any other object must be a
        // FixtureSelectedAction with an equal fixtureId.
        if (this != other) {
            if (other instanceof FixtureSelectedAction) {
                FixtureSelectedAction that = (FixtureSelectedAction)other;
                if (Preconditions.areEqual(this.fixtureId, that.fixtureId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
