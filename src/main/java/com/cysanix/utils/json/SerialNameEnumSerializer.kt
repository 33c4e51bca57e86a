/*
 * Maps enum constants to and from strings by each constant's serial name, falling back to a fixed
 * constant on unknown input. init fills a forward and a reverse map from one array; serialize
 * reads the first and deserialize the second.
 */
package com.cysanix.utils.json

import com.cysanix.bridge.core.domain.models.BridgeContentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class SerialNameEnumSerializer(defaultValue: BridgeContentType, values: Array<Enum<*>>) :
    KSerializer<Enum<*>> {
    private val defaultValue: Enum<*> = defaultValue

    companion object {
        // Uses the constant's @SerialName value when present, otherwise its declared name.
        private fun serialNameOf(e: Enum<*>): String {
            return e.javaClass.getField(e.name).getAnnotation(SerialName::class.java)?.value ?: e.name
        }
    }

    /**
     * values must be non-empty, as first() throws otherwise.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(values.first()::class.simpleName!!, PrimitiveKind.STRING)

    private val lookup: MutableMap<Enum<*>, String> = mutableMapOf()
    private val revLookup: MutableMap<String, Enum<*>> = mutableMapOf()

    init {
        values.forEach { lookup[it] = serialNameOf(it) }
        // If two constants share a serial name, the later one wins here.
        values.forEach { revLookup[serialNameOf(it)] = it }
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        // Unknown strings yield defaultValue rather than an error.
        return revLookup[decoder.decodeString()] ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // getValue throws for a constant that was not in values.
        encoder.encodeString(lookup.getValue(value))
    }
}
