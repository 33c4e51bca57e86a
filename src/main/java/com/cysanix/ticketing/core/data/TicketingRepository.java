/*
 * Serves ticket data to the domain layer from a Room cache and a remote API. Reads return Room
 * Flows that re-run their query whenever Room marks the watched table changed. Each write or
 * network operation builds a dedicated call object from this repository and the method's
 * arguments, and runs it with withContext on the IO dispatcher, off the caller's thread. All those
 * calls share the DAOs and the API service through the repository's fields.
 */
package com.cysanix.ticketing.core.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.ticketing.core.data.api.TicketApi;
import com.cysanix.ticketing.core.data.db.ClientConfigLoader;
import com.cysanix.ticketing.core.data.db.SessionEventsDao;
import com.cysanix.ticketing.core.data.db.TicketDao;
import com.cysanix.ticketing.core.data.db.TicketLoader;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class TicketingRepository implements TicketsDataSource {
    /**
     * Its database backs the client config Flow below.
     */
    public final SessionEventsDao clientConfigDao;
    /**
     * Its ioDispatcher runs every suspending operation in this class.
     */
    public final CoroutineDispatchers dispatchers;
    public final TicketApi service;
    public final TicketDao ticketsDao;

    public TicketingRepository(TicketApi ticketApi, TicketDao ticketDao, SessionEventsDao sessionEventsDao, CoroutineDispatchers coroutineDispatchers) {
        Preconditions.checkNotNullParameter(ticketApi, "service");
        Preconditions.checkNotNullParameter(ticketDao, "ticketsDao");
        Preconditions.checkNotNullParameter(sessionEventsDao, "clientConfigDao");
        this.service = ticketApi;
        this.ticketsDao = ticketDao;
        this.clientConfigDao = sessionEventsDao;
        this.dispatchers = coroutineDispatchers;
    }

    /**
     * Returns whatever the transfer call yields, unlike the Unit-returning methods below. The list
     * and the string reach the call in a different order than they arrive here.
     */
    @Override
    public final Object generateTransferCode(String str, List list, Continuation continuation) {
        return BuildersKt.withContext(this.dispatchers.ioDispatcher, new TransferTicketsCall(list, this, str, null), continuation);
    }

    /**
     * The query takes no arguments, so the count is 0. The Flow re-runs it whenever Room marks the
     * tickets table changed, and false means the read is not wrapped in a transaction.
     */
    @Override
    public final Flow getAllTicketsFlow() {
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tickets", 0);
        return CoroutinesRoom.createFlow(ticketDao.database, false, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 1));
    }

    /**
     * Reads the config table through the DAO's database. The Flow re-emits after any write to
     * ticketing_client_config, such as a config replace.
     */
    @Override
    public final Flow getClientConfigFlow() {
        SessionEventsDao sessionEventsDao = this.clientConfigDao;
        sessionEventsDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ticketing_client_config", 0);
        return CoroutinesRoom.createFlow(sessionEventsDao.database, false, new String[]{"ticketing_client_config"}, new ClientConfigLoader(sessionEventsDao, query));
    }

    /**
     * ticketId fills the single placeholder at position 1. The Flow still watches the whole
     * tickets table, so a write to any ticket re-runs this query.
     */
    @Override
    public final Flow getTicketFlow(String ticketId) {
        Preconditions.checkNotNullParameter(ticketId, "ticketId");
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tickets WHERE id=?", 1);
        query.bindString(1, ticketId);
        return CoroutinesRoom.createFlow(ticketDao.database, false, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 0));
    }

    /**
     * Placeholders are bound in order: sourceSystem at 1, and eventId at 2 against
     * sourceSystemEventId. Swapping them would compare each value with the wrong column.
     */
    @Override
    public final Flow getTicketsByEventIdFlow(String sourceSystem, String eventId) {
        Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");
        Preconditions.checkNotNullParameter(eventId, "eventId");
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tickets WHERE sourceSystem=? AND sourceSystemEventId=?", 2);
        query.bindString(1, sourceSystem);
        query.bindString(2, eventId);
        return CoroutinesRoom.createFlow(ticketDao.database, false, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 2));
    }

    /**
     * The first string moves to the end of the call's arguments. When the call finishes, its
     * result is replaced with Unit. COROUTINE_SUSPENDED is passed back unchanged, so the coroutine
     * machinery resumes the caller later.
     */
    @Override
    public final Object linkAccountByEmail(String str, String str2, String str3, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new LinkAccountByEmailCall(this, str2, str3, str, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Same shape as linkAccountByEmail, but it runs the source-user-id call: the first string
     * moves last, and the result becomes Unit.
     */
    @Override
    public final Object linkAccountById(String str, String str2, String str3, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new LinkAccountBySourceUserIdCall(this, str2, str3, str, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Returns the call's result directly rather than Unit.
     */
    @Override
    public final Object loadAvailableAccountLinks(String str, String str2, Continuation continuation) {
        return BuildersKt.withContext(this.dispatchers.ioDispatcher, new LoadAvailableAccountLinksCall(this, str, str2, null), continuation);
    }

    /**
     * The call's result is passed through unchanged.
     */
    @Override
    public final Object loadLinkedAccounts(String str, Continuation continuation) {
        return BuildersKt.withContext(this.dispatchers.ioDispatcher, new LoadLinkedAccountsCall(this, str, null), continuation);
    }

    /**
     * The call's result is passed through unchanged; both strings keep their order.
     */
    @Override
    public final Object loadTicketsFromTransferCode(String str, String str2, Continuation continuation) {
        return BuildersKt.withContext(this.dispatchers.ioDispatcher, new LoadTicketsFromTransferCodeCall(this, str, str2, null), continuation);
    }

    /**
     * Arguments reach the call reordered as str2, list, repository, then str. Any result the call
     * produces is dropped for Unit.
     */
    @Override
    public final Object redeemTransfer(String str, String str2, List list, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new RedeemTicketsCall(str2, list, this, str, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Waits for the fetch-and-store call and returns Unit; its own result is discarded.
     */
    @Override
    public final Object syncAllTickets(String str, String str2, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new FetchAndStoreTicketsCall(this, str, str2, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Waits for the config fetch and returns Unit once it completes.
     */
    @Override
    public final Object syncClientConfig(String str, String str2, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new FetchClientConfigCall(this, str, str2, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * All three strings are passed in their received order; the call's result is replaced by Unit.
     */
    @Override
    public final Object syncTicket(String str, String str2, String str3, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.ioDispatcher, new FetchAndStoreTicket(this, str, str2, str3, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
