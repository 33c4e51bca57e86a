/*
 * Empty interface with no methods, usable only as a type marker.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem;

public interface RedeemState {
}
