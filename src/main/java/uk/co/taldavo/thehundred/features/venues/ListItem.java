/*
 * Base entry for the venue list: a string id plus an integer view type code.
 */
package uk.co.taldavo.thehundred.features.venues;

public abstract class ListItem {
    public final String id;
    public final int viewType;

    public ListItem(String id, int viewType) {
        this.id = id;
        this.viewType = viewType;
    }
}
