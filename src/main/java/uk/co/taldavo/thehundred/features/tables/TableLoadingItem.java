/*
 * Loading row of type 6; each instance gets a fresh random UUID as its text.
 */
package uk.co.taldavo.thehundred.features.tables;

public final class TableLoadingItem extends TableItem {
    public TableLoadingItem() {
        super(java.util.UUID.randomUUID().toString(), 6);
    }
}
