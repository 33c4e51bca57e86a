/*
 * Callback that AppSessionService invokes after storing a new session.
 */
package com.pl.library.fdp.events.data.session

interface SessionObserver {
    fun onSessionStarted()
}
