/*
 * Empty abstract base that RedeemEvent extends, and RedeemIdle through it.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem;

public abstract class RedeemModel {
}
