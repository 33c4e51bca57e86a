/*
 * Lets the ticketing core reach the dispatchers Ticketing was set up with and fetch the auth
 * token. getAuthToken and AuthTokenCall both end in authTokenCall; getAuthToken first moves to the
 * IO dispatcher.
 */
package com.cysanix.ticketing.core

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.Ticketing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The dispatchers the ticketing module was initialised with.
 */
val dispatchers: CoroutineDispatchers
    get() = Ticketing.dispatchers

/**
 * The signed-in user's token, formatted for the Authorization header; fetched on the IO
 * dispatcher. Throws when no token can be had.
 */
suspend fun getAuthToken(): String = withContext(dispatchers.ioDispatcher) { authTokenCall() }

/**
 * authTokenCall as a block for withContext. completion is the continuation slot of the compiled
 * block; the call always starts afresh.
 */
class AuthTokenCall(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String {
    /**
     * invoke switches no dispatcher itself, so authTokenCall runs wherever the caller's
     * withContext placed the block.
     */
    override suspend fun invoke(scope: CoroutineScope): String = authTokenCall()
}
