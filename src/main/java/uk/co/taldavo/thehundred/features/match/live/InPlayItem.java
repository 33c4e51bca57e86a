/*
 * Live-list row of view type 3, titled IN PLAY, that holds one MatchInPlayItem reference.
 */
package uk.co.taldavo.thehundred.features.match.live;

public final class InPlayItem extends MatchLiveItem {
    public final MatchInPlayItem inPlayItem;

    public InPlayItem(MatchInPlayItem inPlayItem) {
        super("IN PLAY", 3);
        this.inPlayItem = inPlayItem;
    }
}
