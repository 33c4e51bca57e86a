/*
 * A placeholder list entry with the fixed id "Empty" and view type 2.
 */
package uk.co.taldavo.thehundred.features.venues;

public final class EmptyListItem extends ListItem {
    public EmptyListItem() {
        super("Empty", 2);
    }
}
