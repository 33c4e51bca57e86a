/*
 * Base class for the share-screen tabs; it holds each tab's title string resource id.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

public abstract class ShareTab {

    public final int titleRes;

    public ShareTab(int titleRes) {
        this.titleRes = titleRes;
    }
}
