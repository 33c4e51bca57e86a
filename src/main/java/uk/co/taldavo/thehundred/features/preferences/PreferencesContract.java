/*
 * Empty interface for the preferences feature; it declares no members.
 */
package uk.co.taldavo.thehundred.features.preferences;

public interface PreferencesContract {

}
