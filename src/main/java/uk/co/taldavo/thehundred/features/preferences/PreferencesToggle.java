/*
 * Two shared event instances, SHOW_ALL and SHOW_ONE; with no equals override they match only by
 * reference.
 */
package uk.co.taldavo.thehundred.features.preferences;

public final class PreferencesToggle extends PreferencesEvent {
    public static final PreferencesToggle SHOW_ALL = new PreferencesToggle();
    public static final PreferencesToggle SHOW_ONE = new PreferencesToggle();
}
