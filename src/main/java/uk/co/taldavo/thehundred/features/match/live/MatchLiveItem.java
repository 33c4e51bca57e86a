/*
 * Base for live match list rows; each holds a title and an integer view type passed up by the
 * subclass constructor.
 */
package uk.co.taldavo.thehundred.features.match.live;

public abstract class MatchLiveItem {
    public final String title;
    public final int viewType;

    public MatchLiveItem(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }
}
