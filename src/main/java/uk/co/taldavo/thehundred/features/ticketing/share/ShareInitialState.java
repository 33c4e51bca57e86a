package uk.co.taldavo.thehundred.features.ticketing.share;

/**
 * Stateless marker state; the shared instance is used.
 */
public final class ShareInitialState extends ShareState {
    public static final ShareInitialState instance = new ShareInitialState();
}
