/*
 * Shared Room DELETE statement on the tickets table; an id chosen at construction picks its SQL.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TicketDeleteQuery extends SharedSQLiteStatement {

    // Selects which DELETE statement createQuery() returns
    public final int statementId;

    public TicketDeleteQuery(RoomDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    /**
     * Id 0 deletes the row whose id is bound. Any other value, such as the 1 that TicketDao keeps,
     * empties the table and needs no argument.
     */
    @Override
    public final String createQuery() {
        switch (statementId) {
            case 0:
                return "DELETE FROM tickets WHERE id=?";
            default:
                return "DELETE from tickets";
        }
    }
}
