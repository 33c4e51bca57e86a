/*
 * Empty interface that declares no methods, so implementing it only tags a type.
 */
package uk.co.taldavo.thehundred.features.match.stats;

public interface StatsItemMarker {
}
