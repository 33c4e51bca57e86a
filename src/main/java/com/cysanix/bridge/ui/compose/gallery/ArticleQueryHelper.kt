package com.cysanix.bridge.ui.compose.gallery

import okhttp3.OkHttpClient

/**
 * Shared helpers that the modules reach under this one name: the network client their Retrofit
 * services are built with and the Authorization header form.
 */
object ArticleQueryHelper {

    /**
     * One client for every service, so they share its connection pool and dispatcher.
     */
    @JvmField
    val defaultClient: OkHttpClient = OkHttpClient()

    /**
     * Authorization header value for a token: "abc" becomes "Bearer abc", and "Bearer abc" is kept
     * as it is, so a token already prefixed is never prefixed twice.
     */
    @JvmStatic
    fun formatAuthToken(token: String): String = if (token.startsWith("Bearer ")) token else "Bearer $token"
}
