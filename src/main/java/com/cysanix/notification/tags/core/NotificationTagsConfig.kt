package com.cysanix.notification.tags.core

import android.app.Application

/**
 * What the app gives the tags module: where the tags API is, the client it talks for, the API key
 * sent with every request, and a way to get the signed-in user's token for device updates.
 */
class NotificationTagsConfig(
    val application: Application,
    val clientId: String,
    val baseUrl: String,
    val credentials: String,
    private val authTokenProvider: suspend () -> String?
) {
    /**
     * The Authorization value for device updates; null when there is none.
     */
    suspend fun fetchKey(): String? = authTokenProvider()
}
