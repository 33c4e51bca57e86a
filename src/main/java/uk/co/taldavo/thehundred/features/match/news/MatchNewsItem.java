package uk.co.taldavo.thehundred.features.match.news;

/**
 * Declares no members, so any type can implement it without adding methods.
 */
public interface MatchNewsItem {
}
