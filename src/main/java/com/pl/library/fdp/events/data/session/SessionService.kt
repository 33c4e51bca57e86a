/*
 * Contract for session tracking: current id lookup, background and foreground handling, starting
 * sessions and observer registration.
 */
package com.pl.library.fdp.events.data.session

interface SessionService {
    suspend fun loadCurrentSessionId(): String?
    fun onAppBackgrounded()
    fun onAppForegrounded()
    fun register(observer: SessionObserver)
    suspend fun startNewSession(): String
    fun unregister(observer: SessionObserver)
}
