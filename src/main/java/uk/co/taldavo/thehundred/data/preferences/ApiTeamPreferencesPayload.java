package uk.co.taldavo.thehundred.data.preferences;

import androidx.compose.foundation.text.g1;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

import kotlinx.serialization.internal.w1;

@kotlinx.serialization.Serializable
public final class ApiTeamPreferencesPayload {
    public static final ApiTeamPreferencesPayloadCompanion Companion = new ApiTeamPreferencesPayloadCompanion();
    public final List teams;
    public static final kotlinx.serialization.KSerializer[] serializers = {new kotlinx.serialization.internal.d(w1.a, 0)};

    /**
     * Builds a payload in code, without the presence check that the decoding constructor applies.
     */
    public ApiTeamPreferencesPayload(List teams) {
        this.teams = teams;
    }

    /**
     * Used when decoding. Bit 0 of seen must be set, meaning hundred was read.
     */
    public ApiTeamPreferencesPayload(int seen, List teams) {
        if (1 == (seen & 1)) {
            this.teams = teams;
        } else {
            g1.g1(seen, 1, ApiTeamPreferencesPayloadSerializer.descriptor);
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
        // teams must not be null, because a null list throws NullPointerException here instead of
        // hashing to 0.
        return this.teams.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is hundred, matching the serial name.
        return "ApiTeamPreferencesPayload(hundred=" + this.teams + ")";
    }
}
