package com.cysanix.ticketing.core.data.db;

import androidx.room.e0;

public final class TicketDeleteQuery extends androidx.appcompat.view.menu.d {

    // Selects which DELETE statement d() returns
    public final int statementId;

    public TicketDeleteQuery(e0 database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public final String d() {
        switch (statementId) {
            case 0:
                return "DELETE FROM tickets WHERE id=?";
            default:
                return "DELETE from tickets";
        }
    }
}
