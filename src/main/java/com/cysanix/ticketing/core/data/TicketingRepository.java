package com.cysanix.ticketing.core.data;

import androidx.room.j0;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.ticketing.core.data.api.TicketApi;
import com.cysanix.ticketing.core.data.db.SessionEventsDao;
import com.cysanix.ticketing.core.data.db.TicketDao;
import com.cysanix.ticketing.core.data.db.TicketLoader;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import java.util.List;

import kotlin.x;

/**
 * Ticketing data source: one-shot operations run on the IO dispatcher, and reads come back as
 * flows over Room tables.
 */
public final class TicketingRepository implements TicketsDataSource {
    public final SessionEventsDao clientConfigDao;
    public final CoroutineDispatchers dispatchers;
    public final TicketApi service;
    public final TicketDao ticketsDao;

    public TicketingRepository(TicketApi ticketApi, TicketDao ticketDao, SessionEventsDao sessionEventsDao, CoroutineDispatchers coroutineDispatchers) {
        // The dispatchers argument is not null-checked, but every suspending call reads
        // ioDispatcher from it.
        Preconditions.checkNotNullParameter(ticketApi, "service");
        Preconditions.checkNotNullParameter(ticketDao, "ticketsDao");
        Preconditions.checkNotNullParameter(sessionEventsDao, "clientConfigDao");
        this.service = ticketApi;
        this.ticketsDao = ticketDao;
        this.clientConfigDao = sessionEventsDao;
        this.dispatchers = coroutineDispatchers;
    }

    @Override
    public final Object generateTransferCode(String str, List list, kotlin.coroutines.d continuation) {
        // The transfer-code result is handed back as-is, unlike the Unit-returning calls below.
        return okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new TransferTicketsCall(list, this, str, null));
    }

    @Override
    public final kotlinx.coroutines.flow.g getAllTicketsFlow() {
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        // The query has no bind arguments, so it is created with a count of 0.
        j0 query = j0.m(0, "SELECT * FROM tickets");
        // The flow watches the "tickets" table and emits again after every change to it.
        return okhttp3.internal.platform.d.L(ticketDao.database, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 1));
    }

    @Override
    public final kotlinx.coroutines.flow.g getClientConfigFlow() {
        SessionEventsDao sessionEventsDao = this.clientConfigDao;
        sessionEventsDao.getClass();
        j0 query = j0.m(0, "SELECT * FROM ticketing_client_config");
        // This flow is driven by writes to ticketing_client_config only.
        return okhttp3.internal.platform.d.L(sessionEventsDao.database, new String[]{"ticketing_client_config"}, new androidx.loader.content.g(5, sessionEventsDao, query));
    }

    @Override
    public final kotlinx.coroutines.flow.g getTicketFlow(String ticketId) {
        Preconditions.checkNotNullParameter(ticketId, "ticketId");
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        // There is one placeholder, so the ticket id is bound at index 1.
        j0 query = j0.m(1, "SELECT * FROM tickets WHERE id=?");
        query.O(1, ticketId);
        return okhttp3.internal.platform.d.L(ticketDao.database, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 0));
    }

    @Override
    public final kotlinx.coroutines.flow.g getTicketsByEventIdFlow(String sourceSystem, String eventId) {
        Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");
        Preconditions.checkNotNullParameter(eventId, "eventId");
        TicketDao ticketDao = this.ticketsDao;
        ticketDao.getClass();
        // Two placeholders are bound in SQL order: sourceSystem at 1, eventId at 2.
        j0 query = j0.m(2, "SELECT * FROM tickets WHERE sourceSystem=? AND sourceSystemEventId=?");
        query.O(1, sourceSystem);
        query.O(2, eventId);
        // The loader's third argument picks how rows are mapped, so each query keeps its own
        // value.
        return okhttp3.internal.platform.d.L(ticketDao.database, new String[]{"tickets"}, new TicketLoader(ticketDao, query, 2));
    }

    @Override
    public final Object linkAccountByEmail(String str, String str2, String str3, kotlin.coroutines.d continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new LinkAccountByEmailCall(this, str2, str3, str, null));
        // The suspend marker must be passed through while the call is still pending; once it
        // finishes the result is dropped and Unit is returned.
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }

    @Override
    public final Object linkAccountById(String str, String str2, String str3, kotlin.coroutines.d continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new LinkAccountBySourceUserIdCall(this, str2, str3, str, null));
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }

    @Override
    public final Object loadAvailableAccountLinks(String str, String str2, kotlin.coroutines.d continuation) {
        return okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new LoadAvailableAccountLinksCall(this, str, str2, null));
    }

    @Override
    public final Object loadLinkedAccounts(String str, kotlin.coroutines.d continuation) {
        return okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new LoadLinkedAccountsCall(this, str, null));
    }

    @Override
    public final Object loadTicketsFromTransferCode(String str, String str2, kotlin.coroutines.d continuation) {
        return okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new LoadTicketsFromTransferCodeCall(this, str, str2, null));
    }

    @Override
    public final Object redeemTransfer(String str, String str2, List list, kotlin.coroutines.d continuation) {
        // The arguments are reordered for the call object, so check the order against its
        // constructor before changing it.
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new RedeemTicketsCall(str2, list, this, str, null));
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }

    @Override
    public final Object syncAllTickets(String str, String str2, kotlin.coroutines.d continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new FetchAndStoreTicketsCall(this, str, str2, null));
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }

    @Override
    public final Object syncClientConfig(String str, String str2, kotlin.coroutines.d continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new FetchClientConfigCall(this, str, str2, null));
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }

    @Override
    public final Object syncTicket(String str, String str2, String str3, kotlin.coroutines.d continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.ioDispatcher, new FetchAndStoreTicket(this, str, str2, str3, null));
        return result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? result : x.a;
    }
}
