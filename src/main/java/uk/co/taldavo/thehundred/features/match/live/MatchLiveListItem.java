package uk.co.taldavo.thehundred.features.match.live;

/**
 * Declares no members, so any type can implement it without adding methods.
 */
public interface MatchLiveListItem {
}
