/*
 * Marker interface that declares no methods for implementers to provide.
 */
package uk.co.taldavo.thehundred.features.match;

public interface MatchTabHost {
}
