/*
 * Empty base type with no members, extended by NoStatsItem.
 */
package uk.co.taldavo.thehundred.features.match.stats;

public abstract class NoStats {
}
