package uk.co.taldavo.thehundred.features.ticketing.share;

/**
 * Stateless marker state for a completed share; the shared instance is used.
 */
public final class ShareCompletedState extends ShareState {
    public static final ShareCompletedState instance = new ShareCompletedState();
}
