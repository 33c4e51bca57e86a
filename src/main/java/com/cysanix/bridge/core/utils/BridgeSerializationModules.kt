package com.cysanix.bridge.core.utils

import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import com.cysanix.bridge.core.data.models.BridgeApiDefaultContentBlock
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The app's own custom blocks (BridgeApiCustomContentBlock subclasses) by the customContentType
 * each stands for; the app registers them before its first Bridge call.
 */
val customContentSerializers = mutableMapOf<String, DeserializationStrategy<BridgeApiContentBlock>>()

/**
 * Registers a fallback so unknown content block type names still deserialize instead of failing.
 */
val serializersModule = SerializersModule {
    polymorphic(BridgeApiContentBlock::class) {
        // Receives the serialized class discriminator, which may be null when absent.
        defaultDeserializer { className ->
            className?.let(customContentSerializers::get) ?: BridgeApiDefaultContentBlock.serializer()
        }
    }
}
