/*
 * Converts ApiPreferencesResponse to and from a structure with one element. On the wire that
 * element is keyed "hundred" and holds a nullable map from string keys to ApiTeamPreferenceItem.
 * The descriptor, childSerializers and both directions all take the map's serializer from slot 0
 * of ApiPreferencesResponse.serializers, so that array and this element order must stay in step.
 * Decoding records which elements it met in a bit mask and hands that mask to the constructor
 * along with the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.taldavo.thehundred.data.preferences

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ApiPreferencesResponseSerializer : GeneratedSerializer<ApiPreferencesResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("uk.co.taldavo.thehundred.data.preferences.ApiPreferencesResponse") {
        element("hundred", childSerializers()[0].descriptor, isOptional = false)
    }

    /**
     * Wrapping the map serializer in nullable lets the descriptor's element accept a JSON null for
     * the whole map.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((ApiPreferencesResponse.serializers[0] as KSerializer<Map<String, ApiTeamPreferenceItem>>).nullable)

    override fun serialize(encoder: Encoder, value: ApiPreferencesResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, ApiPreferencesResponse.serializers[0] as KSerializer<Map<String, ApiTeamPreferenceItem>>, value.preferences)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ApiPreferencesResponse {
        var preferences: Map<String, ApiTeamPreferenceItem>? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    preferences = input.decodeNullableSerializableElement(descriptor, 0, ApiPreferencesResponse.serializers[0] as KSerializer<Map<String, ApiTeamPreferenceItem>>, preferences)
                    // Bit 1 marks index 0 as seen even when the decoded value is null.
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A JSON object with no "hundred" key leaves seen at 0, so (0 and 1) != 1 and decoding
        // fails naming that field. By contrast, "hundred": null sets seen to 1 and passes with a
        // null map.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ApiPreferencesResponse(seen, preferences)
    }
}
