/*
 * Keeps one lazily built Room database holding the ticket table and exposes its DAO.
 * destroyInstance drops the cached instance so the next getInstance call builds a new one.
 */
package com.cysanix.ticketing.data.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [TicketWalletSingleTicketData::class], version = 6)
abstract class TicketWalletTicketDatabase : RoomDatabase() {

    abstract fun ticketWalletTicketDao(): TicketWalletSingleTicketDao

    companion object {
        private var INSTANCE: TicketWalletTicketDatabase? = null

        fun destroyInstance() {
            INSTANCE = null
        }

        /**
         * Builds from the application context so no Activity is retained. allowMainThreadQueries
         * lets callers query on the main thread.
         */
        fun getInstance(context: Context): TicketWalletTicketDatabase? {
            if (INSTANCE == null) {
                synchronized(TicketWalletTicketDatabase::class) {
                    INSTANCE = Room.databaseBuilder(context.applicationContext, TicketWalletTicketDatabase::class.java, "ticketDatabase.db")
                            .allowMainThreadQueries()
                            .build()
                }
            }
            return INSTANCE
        }
    }
}
