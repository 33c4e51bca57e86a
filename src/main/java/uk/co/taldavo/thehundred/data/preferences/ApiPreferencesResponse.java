/*
 * Holds a decoded preferences response: a map from string keys to ApiTeamPreferenceItem values,
 * built only through the seen-mask constructor. The static serializers array supplies the map's
 * child serializer, and the Companion returns the serializer. Equality, hash and text form all
 * depend on the map alone.
 */
package uk.co.taldavo.thehundred.data.preferences;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.Map;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ApiPreferencesResponse {
    public static final ApiPreferencesResponseCompanion Companion = new ApiPreferencesResponseCompanion();
    public final Map<String, ApiTeamPreferenceItem> preferences;
    /**
     * Index 0 wraps StringSerializer keys and ApiTeamPreferenceItemSerializer values in a
     * LinkedHashMapSerializer, so a decoded map keeps keys in the order they were read.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new LinkedHashMapSerializer(StringSerializer.INSTANCE, ApiTeamPreferenceItemSerializer.INSTANCE)};

    /**
     * seen is the library's bitmask of decoded elements, and bit 0 is the map. With seen 1 the
     * object is built; with seen 0 the library's missing-field exception is thrown against the
     * serializer's descriptor.
     */
    public ApiPreferencesResponse(int seen, Map<String, ApiTeamPreferenceItem> preferences) {
        if (1 == (seen & 1)) {
            this.preferences = preferences;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiPreferencesResponseSerializer.INSTANCE.getDescriptor());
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
        Map<String, ApiTeamPreferenceItem> preferences = this.preferences;
        // A null map hashes to 0.
        return preferences == null ? 0 : preferences.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiPreferencesResponse(hundred=" + preferences + ")";
    }
}
