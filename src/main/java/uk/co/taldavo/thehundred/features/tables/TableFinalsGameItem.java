/*
 * Table row of type 5 wrapping one fixture, with equality and hashing based on the fixture alone.
 */
package uk.co.taldavo.thehundred.features.tables;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.entities.FixtureItem;

public final class TableFinalsGameItem extends TableItem {
    public final FixtureItem fixture;

    public TableFinalsGameItem(FixtureItem fixture) {
        // fixture must be non-null, because its id is read first. A null id becomes a random UUID,
        // so two items from one id-less fixture have different text yet still compare equal.
        super(fixture.id == null ? java.util.UUID.randomUUID().toString() : fixture.id, 5);
        this.fixture = fixture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableFinalsGameItem)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fixture, ((TableFinalsGameItem) obj).fixture)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.fixture.hashCode();
    }

    public final String toString() {
        return "FinalsGame(fixture=" + this.fixture + ')';
    }
}
