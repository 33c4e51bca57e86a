/*
 * Wraps the list of team strings sent as a preferences payload, which
 * ApiTeamPreferencesPayloadSerializer encodes under the element name hundred. Code builds a
 * payload directly with the one-argument constructor, while the decoder uses the seen-mask
 * constructor. Equality and hash depend only on the list.
 */
package uk.co.taldavo.thehundred.data.preferences;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ApiTeamPreferencesPayload {
    public static final ApiTeamPreferencesPayloadCompanion Companion = new ApiTeamPreferencesPayloadCompanion();
    public final List teams;
    /**
     * This is the child serializer for element 0: an ArrayListSerializer of StringSerializer, so
     * teams holds strings.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};

    public ApiTeamPreferencesPayload(List teams) {
        this.teams = teams;
    }

    /**
     * Bit 0 of seen marks the teams element as decoded; without it the library's missing-field
     * exception is thrown.
     */
    public ApiTeamPreferencesPayload(int seen, List teams) {
        if (1 == (seen & 1)) {
            this.teams = teams;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiTeamPreferencesPayloadSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiTeamPreferencesPayload)) {
            return false;
        }
        ApiTeamPreferencesPayload other = (ApiTeamPreferencesPayload) object;
        if (!v.u(this.teams, other.teams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // teams is hashed without a null check, so a null list throws NullPointerException here.
        return this.teams.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiTeamPreferencesPayload(hundred=" + this.teams + ")";
    }
}
