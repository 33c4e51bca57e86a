/*
 * Common base giving every subclass a string key and an integer view type.
 */
package uk.co.taldavo.thehundred.features.home;

public abstract class HomeItem {
    public final String key;
    public final int viewType;

    public HomeItem(String key, int viewType) {
        this.key = key;
        this.viewType = viewType;
    }
}
