/*
 * Empty interface that declares no methods, so implementing it adds nothing.
 */
package uk.co.taldavo.thehundred.features.more.settings;

public interface SettingsRow {
}
