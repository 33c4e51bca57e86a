/*
 * Kinds of content block, decoded through BridgeContentTypeSerializer so that an unrecognized
 * value becomes UNKNOWN instead of failing.
 */
package com.cysanix.bridge.core.domain.models

import kotlinx.serialization.Serializable

@Serializable(with = BridgeContentTypeSerializer::class)
enum class BridgeContentType {
    TEXT,
    IMAGE,
    GALLERY,
    VIDEO,
    PROMO,
    RELATED_CONTENT,
    QUOTE,
    POLL,
    BUTTON,
    FEED,
    CUSTOM,
    FORM,
    COLLECTION,
    LIVE_BLOG,
    UNKNOWN,
}
