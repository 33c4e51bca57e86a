package uk.co.taldavo.thehundred.data.preferences;

import androidx.compose.foundation.text.g1;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.Map;

import kotlinx.serialization.internal.j0;
import kotlinx.serialization.internal.w1;

@kotlinx.serialization.Serializable
public final class ApiPreferencesResponse {
    public static final ApiPreferencesResponseCompanion Companion = new ApiPreferencesResponseCompanion();
    public final Map preferences;
    /**
     * The map's values are read and written with ApiTeamPreferenceItemSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new j0(w1.a, ApiTeamPreferenceItemSerializer.INSTANCE, 1)};

    /**
     * Bit 0 of seen marks that the preferences element was present in the input.
     */
    public ApiPreferencesResponse(int seen, Map preferences) {
        if (1 == (seen & 1)) {
            this.preferences = preferences;
        } else {
            // If this call returns, throw null raises NullPointerException, so no instance is ever
            // built with the bit unset.
            g1.g1(seen, 1, ApiPreferencesResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiPreferencesResponse)) {
            return false;
        }
        ApiPreferencesResponse other = (ApiPreferencesResponse) object;
        if (!v.u(this.preferences, other.preferences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null map hashes to 0.
        Map preferences = this.preferences;
        return preferences == null ? 0 : preferences.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is hundred, not the field name.
        return "ApiPreferencesResponse(hundred=" + preferences + ")";
    }
}
