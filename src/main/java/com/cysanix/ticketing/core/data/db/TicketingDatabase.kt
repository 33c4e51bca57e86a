/*
 * Abstract Room database whose abstract methods return TicketDao and SessionEventsDao.
 */
package com.cysanix.ticketing.core.data.db

import androidx.room.RoomDatabase

abstract class TicketingDatabase : RoomDatabase() {

    abstract fun ticketDao(): TicketDao

    abstract fun eventsDao(): SessionEventsDao

}
