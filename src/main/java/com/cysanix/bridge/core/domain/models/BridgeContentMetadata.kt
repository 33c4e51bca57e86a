/*
 * Optional extra facts about a block's content, namely whether it is free and a duration value.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeContentMetadata {
    val isFree: Boolean?
    val msDuration: Long?
}
