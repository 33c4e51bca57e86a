/*
 * Declares storage operations for single tickets: insert one, read all of them as a list, and
 * delete all of them.
 */
package com.cysanix.ticketing.data.model;

import java.util.List;

public interface TicketWalletSingleTicketDao {
    void deleteAll();

    void insert(TicketWalletSingleTicketData ticket);

    List<TicketWalletSingleTicketData> getTickets();
}
