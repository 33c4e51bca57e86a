/*
 * Empty marker interface with no members; implementers share only this type.
 */
package uk.co.taldavo.thehundred.features.dream11;

public interface Dream11Event {
}
