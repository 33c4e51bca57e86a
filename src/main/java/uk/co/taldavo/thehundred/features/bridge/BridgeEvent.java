/*
 * Empty marker interface with no members; implementers share only this type.
 */
package uk.co.taldavo.thehundred.features.bridge;

public interface BridgeEvent {
}
