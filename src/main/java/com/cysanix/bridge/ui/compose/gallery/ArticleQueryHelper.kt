package com.cysanix.bridge.ui.compose.gallery

/**
 * Shared helpers the optimizer merged into one class: each member is called by its own area.
 */
object ArticleQueryHelper {
    /** The Authorization value for a token: "abc" becomes "Bearer abc", "Bearer abc" stays. */
    @JvmStatic
    fun toBearer(token: String): String = if (token.startsWith("Bearer ")) token else "Bearer $token"

    /** A fetched token as a header value; no token stays null. */
    @JvmStatic
    fun formatAuthToken(token: String?): String? = token?.let { toBearer(it) }
}
