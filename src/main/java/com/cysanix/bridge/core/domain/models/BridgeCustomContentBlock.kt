/*
 * A content block that carries an extra typed payload, customContent, alongside the standard
 * fields.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeCustomContentBlock<T> : BridgeContentBlock {
    val customContent: T
}
