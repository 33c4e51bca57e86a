package com.cysanix.bridge.core.domain.models

import com.cysanix.utils.json.FallbackEnumSerializer

// Unrecognised values fall back to UNKNOWN
internal object BridgeContentTypeSerializer :
    FallbackEnumSerializer<BridgeContentType>(BridgeContentType.UNKNOWN, BridgeContentType.values())
