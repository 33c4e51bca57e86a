/*
 * Writes verbose, info and error messages to the Android Log under the shared tag. It writes them
 * only when the config enables logging.
 */
package com.pl.library.fdp.services.logging

import android.util.Log
import com.pl.library.fdp.config.FdpConfig

internal class ConfigLoggingService(private val config: FdpConfig) : LoggingService {

    /**
     * Read from the config on the first log call and then cached, so later changes to
     * isLoggingEnabled are not seen.
     */
    private val enabled by lazy { config.isLoggingEnabled }

    override fun logV(message: String) {
        if (!enabled) return

        Log.v(LoggingService.TAG, message)
    }

    override fun logI(message: String) {
        if (!enabled) return

        Log.i(LoggingService.TAG, message)
    }

    override fun logE(message: String, e: Throwable?) {
        if (!enabled) return

        Log.e(LoggingService.TAG, message, e)
    }
}
