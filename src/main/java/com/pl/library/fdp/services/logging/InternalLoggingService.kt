/*
 * Logs to the Android Log like ConfigLoggingService, but only when the config enables logging and
 * the instance was also built with isInternal true.
 */
package com.pl.library.fdp.services.logging

import android.util.Log
import com.pl.library.fdp.config.FdpConfig

internal class InternalLoggingService(
    private val config: FdpConfig,
    private val isInternal: Boolean,
) : LoggingService {

    /**
     * Worked once and cached. With isInternal false, as SharedServicesModule passes, this is false
     * for any config and every log call returns early.
     */
    private val enabled by lazy { config.isLoggingEnabled && isInternal }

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
