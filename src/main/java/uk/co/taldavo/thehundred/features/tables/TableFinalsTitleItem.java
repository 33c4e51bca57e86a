/*
 * Table row of type 4 whose text is title.toString(). equals and hashCode use only title, not the
 * derived text.
 */
package uk.co.taldavo.thehundred.features.tables;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TableFinalsTitleItem extends TableItem {
    public final ResourceText title;

    public TableFinalsTitleItem(ResourceText title) {
        // title must be non-null: toString is called on it before the field is set, and hashCode
        // also dereferences it.
        super(title.toString(), 4);
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableFinalsTitleItem)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, ((TableFinalsTitleItem) obj).title)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return "FinalsTitle(title=" + this.title + ')';
    }
}
