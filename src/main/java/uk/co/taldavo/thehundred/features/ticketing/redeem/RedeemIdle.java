package uk.co.taldavo.thehundred.features.ticketing.redeem;

/**
 * Single event for a redeem the backend refused, shared by all users.
 */
public final class RedeemIdle extends RedeemEvent {
    public static final RedeemIdle INSTANCE = new RedeemIdle();
}
