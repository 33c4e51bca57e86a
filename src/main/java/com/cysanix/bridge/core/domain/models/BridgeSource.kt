/*
 * A reference to an item in a source system, in which every field is optional.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeSource {
    val sourceSystem: String?
    val sourceSystemId: String?
    val text: String?
    val overwriteEnabled: Boolean?
}
