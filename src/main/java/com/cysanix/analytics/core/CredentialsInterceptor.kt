/*
 * An OkHttp interceptor that copies the analytics credentials into three headers on every request
 * passing through its chain.
 */
package com.cysanix.analytics.core

import okhttp3.Interceptor
import okhttp3.Response

class CredentialsInterceptor(private val credentials: AnalyticsCredentials) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header replaces any existing value of the same name instead of adding a second one.
        val newRequest = request.newBuilder().apply {
            header(API_KEY_HEADER, credentials.apiKey)
            header(REALM_HEADER, credentials.realm)
            header(APP_HEADER, credentials.app)
        }

        return chain.proceed(newRequest.build())
    }

    companion object {
        const val REALM_HEADER: String = "X-REALM"
        const val API_KEY_HEADER: String = "X-API-KEY"
        const val APP_HEADER: String = "X-APP-ID"
    }
}
