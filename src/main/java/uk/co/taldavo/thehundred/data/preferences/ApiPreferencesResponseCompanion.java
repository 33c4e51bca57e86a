/*
 * Returns the shared ApiPreferencesResponseSerializer instance as the KSerializer for
 * ApiPreferencesResponse.
 */
package uk.co.taldavo.thehundred.data.preferences;

public final class ApiPreferencesResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ApiPreferencesResponseSerializer.INSTANCE;
    }
}
