/*
 * An OkHttp interceptor that rebuilds each outgoing request with one header holding the key given
 * at construction, then lets the chain proceed with it.
 */
package com.cysanix.notification.tags.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the client's API key with every request, replacing any value already set.
 */
class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build())

    companion object {
        const val API_KEY_HEADER: String = "X-API-KEY"
    }
}
