package uk.co.taldavo.thehundred.features.ticketing.share;

/**
 * Stateless marker event for a share code that could not be generated; the shared instance is
 * used.
 */
public final class ShareInitialState extends ShareState {
    public static final ShareInitialState instance = new ShareInitialState();
}
