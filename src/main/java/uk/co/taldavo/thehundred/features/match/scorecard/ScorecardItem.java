package uk.co.taldavo.thehundred.features.match.scorecard;

/**
 * Declares no members, so any type can implement it without adding methods.
 */
public interface ScorecardItem {
}
