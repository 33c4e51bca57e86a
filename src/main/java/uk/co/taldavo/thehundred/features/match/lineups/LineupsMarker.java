/*
 * Declares no members; any type may implement it as a marker.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

public interface LineupsMarker {
}
