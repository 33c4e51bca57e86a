/*
 * Divider row of type 2 whose text is "DIVIDER " followed by the title. The no-argument form gives
 * type 7 with the text "ERROR".
 */
package uk.co.taldavo.thehundred.features.tables;

public final class TableDividerItem extends TableItem {

    public TableDividerItem(String title) {
        super("DIVIDER ".concat(title), 2);
    }
    public TableDividerItem() {
        super("ERROR", 7);
    }
}
