package com.cysanix.bridge.core.domain.models

import com.cysanix.utils.json.SerialNameEnumSerializer as FallbackEnumSerializer

// Unrecognised values fall back to UNKNOWN
internal object BridgeContentTypeSerializer :
    FallbackEnumSerializer(BridgeContentType.UNKNOWN, BridgeContentType.entries.toTypedArray<Enum<*>>())
