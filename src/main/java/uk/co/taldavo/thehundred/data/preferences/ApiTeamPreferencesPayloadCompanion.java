/*
 * Returns the shared ApiTeamPreferencesPayloadSerializer instance as the KSerializer for
 * ApiTeamPreferencesPayload.
 */
package uk.co.taldavo.thehundred.data.preferences;

public final class ApiTeamPreferencesPayloadCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ApiTeamPreferencesPayloadSerializer.INSTANCE;
    }
}
