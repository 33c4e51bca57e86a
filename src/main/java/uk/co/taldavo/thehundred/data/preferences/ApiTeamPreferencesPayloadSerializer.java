/*
 * Encodes and decodes ApiTeamPreferencesPayload for kotlinx.serialization as a structure with one
 * element named hundred. The single instance and its descriptor are created once in the static
 * block. deserialize reads elements by index into a local list and a seen mask, then passes both
 * to the payload's mask-checking constructor. serialize writes the teams list with the same child
 * serializer from the payload's serializers array.
 */
package uk.co.taldavo.thehundred.data.preferences;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiTeamPreferencesPayloadSerializer implements GeneratedSerializer {
    public static final ApiTeamPreferencesPayloadSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApiTeamPreferencesPayloadSerializer serializer = new ApiTeamPreferencesPayloadSerializer();
        INSTANCE = serializer;
        // The descriptor carries the payload's fully qualified class name and a count of one
        // element. Passing false to addElement marks hundred as not optional, which matches the
        // payload constructor requiring bit 0.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("uk.co.taldavo.thehundred.data.preferences.ApiTeamPreferencesPayload", serializer, 1);
        desc.addElement("hundred", false);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{ApiTeamPreferencesPayload.serializers[0]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        v.Q(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = ApiTeamPreferencesPayload.serializers;
        composite.decodeSequentially();
        List hundred = null;
        boolean statusTeams = true;
        int resultTeams = 0;
        while (statusTeams) {
            // decodeElementIndex returns -1, the library's DECODE_DONE, when the structure ends.
            // Index 0 decodes the list, passing in the previous value so a repeated key builds on
            // it, and sets bit 0. Any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                statusTeams = false;
            } else if (index == 0) {
                hundred = (List) composite.decodeSerializableElement(desc, 0, serializers[0], hundred);
                resultTeams = 1 | resultTeams;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // If the input had no hundred element, resultTeams stays 0 and the constructor throws the
        // missing-field exception.
        return new ApiTeamPreferencesPayload(resultTeams, hundred);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ApiTeamPreferencesPayload payload = (ApiTeamPreferencesPayload) value;
        v.Q(encoder, "encoder");
        v.Q(payload, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ApiTeamPreferencesPayload.serializers[0], payload.teams);
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return new kotlinx.serialization.KSerializer[0];
    }
}
