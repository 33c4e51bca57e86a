/*
 * Declares verbose, info and error logging calls sharing one tag. The throwable on logE defaults
 * to null.
 */
package com.pl.library.fdp.services.logging

interface LoggingService {

    companion object {
        const val TAG = "FanDataPlatform"
    }

    fun logV(message: String)

    fun logI(message: String)

    fun logE(message: String, e: Throwable? = null)
}
