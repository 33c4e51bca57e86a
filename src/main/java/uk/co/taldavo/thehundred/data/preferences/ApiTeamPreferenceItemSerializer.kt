/*
 * Reads and writes ApiTeamPreferenceItem as a five-element structure in the order optaId, name,
 * logoUrl, externalUrl, position: two required strings, two nullable strings and an int. Each
 * element's descriptor index is also the index passed to every encode and decode call and the bit
 * it sets in the seen mask (index n sets 1 shl n), so reordering one place means reordering all
 * three. All five keys must appear in the input, even the nullable ones, and the object is built
 * only after the mask is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.taldavo.thehundred.data.preferences

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ApiTeamPreferenceItemSerializer : GeneratedSerializer<ApiTeamPreferenceItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("uk.co.taldavo.thehundred.data.preferences.ApiTeamPreferenceItem") {
        element("optaId", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        // Nullable strings still have isOptional = false, so a missing logoUrl key fails decoding
        // while an explicit null is accepted.
        element("logoUrl", String.serializer().nullable.descriptor, isOptional = false)
        element("externalUrl", String.serializer().nullable.descriptor, isOptional = false)
        element("position", Int.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer()
    )

    override fun serialize(encoder: Encoder, value: ApiTeamPreferenceItem) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.optaId)
        output.encodeStringElement(descriptor, 1, value.name)
        // The plain String serializer suffices because the nullable encode call writes the null
        // marker itself when the value is null.
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.logoUrl)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.externalUrl)
        output.encodeIntElement(descriptor, 4, value.position)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ApiTeamPreferenceItem {
        var optaId: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var externalUrl: String? = null
        // position has no null state, so it starts at 0; the mask check, not this default, is what
        // catches a missing position.
        var position: Int = 0
        // Bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    optaId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    logoUrl = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), logoUrl)
                    seen = seen or 4
                }
                3 -> {
                    externalUrl = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), externalUrl)
                    seen = seen or 8
                }
                4 -> {
                    position = input.decodeIntElement(descriptor, 4)
                    // 0x10 is bit 4 (16), the fifth element.
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1F is 1+2+4+8+16, all five bits. For example, input lacking only externalUrl gives
        // seen = 0x17 (23), which fails the check and throws naming the missing field.
        if ((seen and 0x1F) != 0x1F) throwMissingFieldException(seen, 0x1F, descriptor)
        // The mask check above proves optaId and name were decoded as strings, so the !! below
        // never meets null. Arguments follow the constructor's own order, with position second
        // rather than in element order.
        return ApiTeamPreferenceItem(
                seen,
                position,
                optaId!!,
                name!!,
                logoUrl,
                externalUrl
        )
    }
}
