/*
 * Identifies a table page by an int competition id and a women's flag. Instances are compared
 * field by field and hashed from both.
 */
package uk.co.taldavo.thehundred.entities;

public final class TablePagerItem {
    public final int compId;
    public final boolean isWomen;

    public TablePagerItem(int compId, boolean isWomen) {
        this.compId = compId;
        this.isWomen = isWomen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TablePagerItem)) {
            return false;
        }
        TablePagerItem tablePagerItem = (TablePagerItem) obj;
        if (this.compId != tablePagerItem.compId) {
            return false;
        }
        if (this.isWomen != tablePagerItem.isWomen) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, compId 4 gives 4*31 + 1 = 125 when isWomen is true and 124 when false, so
        // the two pages of one competition hash apart.
        return (Integer.hashCode(this.compId) * 31) + (this.isWomen ? 1 : 0);
    }

    public String toString() {
        return "TablePagerItem(compId=" + this.compId + ", isWomen=" + this.isWomen + ")";
    }
}
