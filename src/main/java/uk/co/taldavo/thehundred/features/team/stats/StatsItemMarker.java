/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package uk.co.taldavo.thehundred.features.team.stats;

public interface StatsItemMarker {}
