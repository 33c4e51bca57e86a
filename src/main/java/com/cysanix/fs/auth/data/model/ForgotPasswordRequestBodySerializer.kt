/*
 * Hand-written kotlinx.serialization support for a Java request class. The serializer writes and
 * reads a single string field. The companion class exposes it where the library's lookup expects a
 * serializer() method.
 */
package com.cysanix.fs.auth.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * kotlinx.serialization form of the Java ForgotPasswordRequestBody: one required element, email.
 */
object ForgotPasswordRequestBodySerializer : KSerializer<ForgotPasswordRequestBody> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody") {
            // Element index 0 is email, and both serialize and deserialize rely on this index.
            element<String>("email")
        }

    override fun serialize(encoder: Encoder, value: ForgotPasswordRequestBody) =
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.email) }

    /**
     * Elements are read in whatever order the decoder reports them, and a repeated email key keeps
     * the last value.
     */
    override fun deserialize(decoder: Decoder): ForgotPasswordRequestBody = decoder.decodeStructure(descriptor) {
        var email: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> email = decodeStringElement(descriptor, 0)
                // Any index other than 0 or DECODE_DONE is rejected rather than skipped.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        // Input without an email key, such as {}, fails here instead of building a body with a
        // null email.
        ForgotPasswordRequestBody(email ?: throw SerializationException("Field 'email' is required"))
    }
}

/**
 * Held in ForgotPasswordRequestBody.Companion, where kotlinx.serialization looks up the serializer of
 * a class, as it does for a Kotlin @Serializable class.
 */
class ForgotPasswordRequestBodyCompanion {
    fun serializer(): KSerializer<ForgotPasswordRequestBody> = ForgotPasswordRequestBodySerializer
}
