package uk.co.taldavo.thehundred.features.ticketing.share;

/**
 * Stateless marker event for a share refused because too many tickets are selected; the shared
 * instance is used.
 */
public final class ShareCompletedState extends ShareState {
    public static final ShareCompletedState instance = new ShareCompletedState();
}
