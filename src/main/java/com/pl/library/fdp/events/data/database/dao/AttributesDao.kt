/*
 * Suspending access to attribute rows: insert a list, read them by event id.
 */
package com.pl.library.fdp.events.data.database.dao

import com.pl.library.fdp.events.data.entities.Attribute

internal interface AttributesDao {
	suspend fun insertAll(attribute: List<Attribute>)

	suspend fun getAll(eventId: String): List<Attribute>
}
