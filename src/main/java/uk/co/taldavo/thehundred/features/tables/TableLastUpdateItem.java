/*
 * Table row of type 3 whose text is text2.toString(). equals and hashCode rely on text2 alone.
 */
package uk.co.taldavo.thehundred.features.tables;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TableLastUpdateItem extends TableItem {
    public final ResourceText text2;

    public TableLastUpdateItem(ResourceText text2) {
        // text2 must be non-null, because toString is called on it here and hashCode calls
        // hashCode on it.
        super(text2.toString(), 3);
        this.text2 = text2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableLastUpdateItem)) {
            return false;
        }
        if (!Preconditions.areEqual(this.text2, ((TableLastUpdateItem) obj).text2)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.text2.hashCode();
    }

    public final String toString() {
        return "LastUpdate(text=" + this.text2 + ')';
    }
}
