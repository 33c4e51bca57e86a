package com.cysanix.bridge.core.utils

import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Registers a fallback so unknown content block type names still deserialize instead of failing.
 */
val serializersModule = SerializersModule {
    polymorphic(BridgeApiContentBlock::class) {
        // Receives the serialized class discriminator, which may be null when absent.
        defaultDeserializer { className ->
            BridgeApiCustomContentBlock.serializer()
        }
    }
}
