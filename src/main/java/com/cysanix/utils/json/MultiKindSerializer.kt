/*
 * Serializes three kinds of value through one KSerializer<Any?>, chosen by the kind code each
 * constructor sets: 0 for lists, 1 for enums and 2 for Unit. payload holds the element serializer,
 * the constants array, or the Unit returned on decode. For lists, delegate is a ListSerializer
 * over that element serializer. Each when in the class branches on kind, and other codes fall into
 * the Unit branch.
 */
package com.cysanix.utils.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class MultiKindSerializer private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val delegate: Any?,
    descriptorFactory: Lazy<SerialDescriptor>
) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor by descriptorFactory

    override fun toString(): String {
        return when (kind) {
            // Kind 1 reports itself in the name form of kotlinx's EnumSerializer, using this
            // descriptor's serial name; other kinds use the default toString.
            1 -> "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
            else -> super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any? {
        when (kind) {
            0 -> {
                // Lists decode only from JSON: a non-JSON decoder fails this cast, and input that
                // is not an array fails at jsonArray.
                val jsonDecoder = decoder as JsonDecoder
                val inputArray = jsonDecoder.decodeJsonElement().jsonArray
                val finalArray = mutableListOf<Any?>()
                inputArray.forEach {
                    try {
                        // Each element decodes on its own, so one that decodes to null or throws
                        // SerializationException is left out instead of failing the list: [a, bad,
                        // b] gives [a, b].
                        val element = jsonDecoder.json.decodeFromJsonElement(payload as KSerializer<Any?>, it) ?: return@forEach
                        finalArray.add(element)
                    } catch (e: SerializationException) {
                        e.printStackTrace()
                    }
                }
                return finalArray
            }
            1 -> {
                // The decoded index is a position in this array, not Enum.ordinal; with three
                // constants, 3 or -1 is rejected below.
                val values = payload as Array<Any?>
                val index = decoder.decodeEnum(descriptor)
                if (index < 0 || index >= values.size)
                    throw SerializationException("$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}")
                return values[index]
            }
            else -> {
                val compositeDecoder = decoder.beginStructure(descriptor)
                // Kind 2 describes an object with no elements, so the first index read must
                // already be DECODE_DONE; any field in the input throws.
                compositeDecoder.decodeSequentially()
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE)
                    throw SerializationException("Unexpected index $index")
                compositeDecoder.endStructure(descriptor)
            }
        }
        // Only kind 2 reaches this, returning the Unit held in payload.
        return payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any?) {
        when (kind) {
            // Encoding does not filter elements as deserialize does.
            0 -> return (delegate as KSerializer<Any?>).serialize(encoder, value)
            1 -> {
                value as Enum<*>
                val values = payload as Array<Enum<*>>
                // indexOf compares with equals; the position written is the one deserialize reads
                // back.
                val index = values.indexOf(value)
                if (index != -1) {
                    encoder.encodeEnum(descriptor, index)
                    return
                }
                throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
            }
            else -> {
                // Writes an empty structure, such as {} in JSON.
                val compositeEncoder = encoder.beginStructure(descriptor)
                compositeEncoder.endStructure(descriptor)
            }
        }
    }

    constructor() : this(
        kind = 2,
        payload = Unit,
        delegate = emptyList<Annotation>(),
        descriptorFactory = lazy(LazyThreadSafetyMode.PUBLICATION) {
            buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
        }
    )

    constructor(name: String, values: Array<out Enum<*>>) : this(
        kind = 1,
        payload = values,
        delegate = null,
        descriptorFactory = lazy { buildSerialDescriptor(name, SerialKind.ENUM) {
            values.forEach { element(it.name, buildSerialDescriptor("$name.${it.name}", StructureKind.OBJECT)) }
        } }
    )

    @OptIn(InternalSerializationApi::class)
    constructor(elementSerializer: KSerializer<*>) : this(
        kind = 0,
        payload = elementSerializer,
        delegate = ListSerializer(elementSerializer),
        descriptorFactory = lazy { ListSerializer(elementSerializer).descriptor }
    )
}
