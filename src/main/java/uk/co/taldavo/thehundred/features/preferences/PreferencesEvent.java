/*
 * Empty abstract base for preference events; PreferencesToggle extends it.
 */
package uk.co.taldavo.thehundred.features.preferences;

public abstract class PreferencesEvent {

}
