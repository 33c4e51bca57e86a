/*
 * Immutable link to a source system item where, unlike BridgeSource, both source fields are
 * required.
 */
package com.cysanix.bridge.core.domain.models

data class LinkedId(
    val text: String?,
    val sourceSystem: String,
    val sourceSystemId: String
)
