/*
 * Stateless list item with one shared instance held in INSTANCE.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

public final class PlaceholderItem extends ListItem {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();
}
