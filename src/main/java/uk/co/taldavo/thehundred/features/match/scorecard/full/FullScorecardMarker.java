/*
 * Empty marker interface that declares no methods or constants.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

public interface FullScorecardMarker {
}
