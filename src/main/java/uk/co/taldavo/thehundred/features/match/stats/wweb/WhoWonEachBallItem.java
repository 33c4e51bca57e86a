/*
 * Marker type with no members, so implementing it requires no methods.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

public interface WhoWonEachBallItem {

}
