/*
 * Media record with a required id and URL; @Keep stops shrinking from renaming or removing it.
 */
package com.cysanix.media.core.data.model

import androidx.annotation.Keep

@Keep
class BridgeMediaApi(
    val id: String,
    val url: String,
    val name: String? = null,
    val description: String? = null,
    val linkedIds: List<BridgeMediaLinkedIds>? = null
)
