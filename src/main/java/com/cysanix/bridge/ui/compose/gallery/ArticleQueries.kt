package com.cysanix.bridge.ui.compose.gallery

/** A token as its Authorization header value. */
internal fun String.toAuthHeader(): String = ArticleQueryHelper.toBearer(this)

/** The ids as a list, in iteration order. */
internal fun Iterable<String>.toStringList(): List<String> = toList()
