/*
 * Declares an empty interface that adds no members to any type that implements it.
 */
package uk.co.taldavo.thehundred.data.preferences;

public interface PreferencesMarker {
}
