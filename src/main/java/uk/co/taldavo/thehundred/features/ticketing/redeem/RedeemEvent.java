/*
 * Empty abstract subtype of RedeemModel that RedeemIdle extends.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem;

public abstract class RedeemEvent extends RedeemModel {

}
