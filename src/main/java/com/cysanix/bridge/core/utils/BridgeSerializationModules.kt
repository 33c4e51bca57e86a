package com.cysanix.bridge.core.utils

import androidx.room.b
import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Registers a fallback so unknown content block type names still deserialize instead of failing.
 */
val serializersModule = SerializersModule {
    polymorphic(BridgeApiContentBlock::class) {
        // Receives the serialized class discriminator, which may be null when absent.
        defaultDeserializer { className ->
            b.j(className)
        }
    }
}
