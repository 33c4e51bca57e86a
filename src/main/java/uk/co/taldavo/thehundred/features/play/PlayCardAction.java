/*
 * Marker interface without methods, usable only as a type tag.
 */
package uk.co.taldavo.thehundred.features.play;

public interface PlayCardAction {
}
