/*
 * Abstract serializable base that lets API content blocks stand in for the domain content-block
 * interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON field customContentType, not the default type key, picks which subclass is decoded.
 */
@JsonClassDiscriminator("customContentType")
@Serializable
abstract class BridgeApiContentBlock : BridgeContentBlock
