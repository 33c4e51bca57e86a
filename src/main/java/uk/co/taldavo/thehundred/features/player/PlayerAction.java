/*
 * Empty marker interface with no methods; it adds only a type.
 */
package uk.co.taldavo.thehundred.features.player;

public interface PlayerAction {
}
