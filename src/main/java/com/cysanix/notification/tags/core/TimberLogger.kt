/*
 * Sends OkHttp logging-interceptor output to Timber at debug level.
 */
package com.cysanix.notification.tags.core

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object TimberLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
