/*
 * Abstract base for table rows: a text and a type code, both fixed at construction. The subclasses
 * here use codes 0 to 7.
 */
package uk.co.taldavo.thehundred.features.tables;

public abstract class TableItem {
    public final int type;
    public final String text;

    public TableItem(String text, int type) {
        this.type = type;
        this.text = text;
    }
}
