/*
 * Same fields as BridgeMediaApi: id and URL are required, and the other fields default to null.
 */
package com.cysanix.media.core.data.model

import androidx.annotation.Keep

@Keep
class BridgeMediaItem(
    val id: String,
    val url: String,
    val name: String? = null,

    val description: String? = null,
    val linkedIds: List<BridgeMediaLinkedIds>? = null
)
