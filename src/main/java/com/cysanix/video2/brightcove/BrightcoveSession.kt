/*
 * Each session gets its own helper, built with Dispatchers.IO, the pool meant for blocking I/O.
 */
package com.cysanix.video2.brightcove

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The account the catalog is asked with, and where its lookups are started from.
 */
class BrightcoveSession(val credentials: BrightcoveCredentials) {
    val helper = Helper(Dispatchers.IO)

    class Helper(val dispatcher: CoroutineDispatcher)
}
