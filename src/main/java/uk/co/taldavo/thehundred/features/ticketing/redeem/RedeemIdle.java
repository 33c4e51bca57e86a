package uk.co.taldavo.thehundred.features.ticketing.redeem;

/**
 * Single idle redeem event, shared by all users.
 */
public final class RedeemIdle extends RedeemEvent {
    public static final RedeemIdle INSTANCE = new RedeemIdle();
}
