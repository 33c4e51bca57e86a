/*
 * Lets the lineups lists name CmsItem their own way; the constructor only forwards position.
 */
package uk.co.taldavo.thehundred.features.cms;

/**
 * The lineups lists' name for the app's one diff callback (CmsItem); position says which list.
 */
public final class DiffCallback<T> extends CmsItem<T> {
    public DiffCallback(int position) {
        super(position);
    }
}
