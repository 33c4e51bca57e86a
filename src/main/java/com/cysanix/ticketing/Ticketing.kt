/*
 * Keeps the ticketing module's shared settings and data sources, all filled in by init. init
 * stores the ids, dispatchers and token supplier, then builds the Retrofit API and the Room
 * database. It wraps them in one repository that acts as the tickets data source and backs the
 * client config data source, and last queues a background config fetch.
 */
package com.cysanix.ticketing

import android.content.Context
import androidx.room.Room
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.ticketing.core.data.TicketingRepository
import com.cysanix.ticketing.core.data.api.TicketApi
import com.cysanix.ticketing.core.data.db.TicketingDatabase
import com.cysanix.ticketing.core.domain.ClientConfigDataSource
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Process-wide settings and data sources of the ticketing module. The lateinit fields throw
 * UninitializedPropertyAccessException if read before init has run.
 */
object Ticketing {

    internal lateinit var clientId: String
    internal lateinit var deviceId: String

    /**
     * Supplies the signed-in user's token; it throws when nobody is signed in, so every ticket call
     * fails without a token.
     */
    internal lateinit var authTokenHandler: suspend () -> String
    lateinit var dispatchers: CoroutineDispatchers
        private set
    lateinit var ticketsDataSource: TicketsDataSource
        private set
    lateinit var clientConfigDataSource: ClientConfigDataSource
        private set

    /**
     * The config fetched last by ClientConfigWorker; assigned on the main thread only.
     */
    var clientConfig: TicketingClientConfig? = null

    /**
     * Builds the ticketing API against baseUrl, the local ticket database and the data sources,
     * then starts one client config refresh in the background.
     */
    fun init(
        context: Context,
        baseUrl: String,
        clientId: String,
        deviceId: String,
        dispatchers: CoroutineDispatchers,
        authTokenHandler: suspend () -> String
    ) {
        // These are assigned before anything is built, so everything created below may read them.
        this.clientId = clientId
        this.deviceId = deviceId
        this.dispatchers = dispatchers
        this.authTokenHandler = authTokenHandler

        // Reuses ArticleQueryHelper's client rather than building one, and adds no call adapter
        // factory.
        val service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(ArticleQueryHelper.defaultClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TicketApi::class.java)
        // No migration or destructive fallback is set, so a schema version change without a
        // migration makes Room throw when the file is opened.
        val database = Room.databaseBuilder(
            context.applicationContext,
            TicketingDatabase::class.java,
            "ticketing.db"
        ).build()

        // One repository instance serves both data sources, so they share its API, DAOs and
        // dispatchers.
        val repository = TicketingRepository(service, database.ticketDao(), database.eventsDao(), dispatchers)
        ticketsDataSource = repository
        clientConfigDataSource = ClientConfigDataSource(repository)

        // A plain enqueue, not unique work, so every init call queues another fetch.
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequest.from(ClientConfigWorker::class.java))
    }
}
