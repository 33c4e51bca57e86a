/*
 * Suspending reads and inserts of events per session, plus a non-suspending delete of a session's
 * events.
 */
package com.pl.library.fdp.events.data.database.dao

import com.pl.library.fdp.events.data.entities.Event

internal interface EventsDao {
	suspend fun getSessionEvents(sessionId: String): List<Event>

	suspend fun insert(event: Event)

	fun deleteSessionEvents(sessionId: String)
}
