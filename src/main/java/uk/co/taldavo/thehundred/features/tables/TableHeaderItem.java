/*
 * Header row with the fixed text "HEADER" and type 0, carrying no data.
 */
package uk.co.taldavo.thehundred.features.tables;

public final class TableHeaderItem extends TableItem {

    public TableHeaderItem() {
        super("HEADER", 0);
    }
}
