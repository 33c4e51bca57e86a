/*
 * Wires the events layer by hand: each provide function builds an object from the shared modules
 * and from other providers here, so asking for the consent service also builds a record
 * repository, its records scheduler, the database and the session service. The Events API client,
 * database, session service and consent service are created on first request and cached in
 * nullable fields for the life of the process. Schedulers, sync services and record repositories
 * are built anew on every call. Cached objects keep the context and config of the first call, and
 * the API client needs a stored config with an events URL before it can be built.
 */
package com.pl.library.fdp.events.data

import android.content.Context

import androidx.room.Room

import com.pl.library.fdp.config.ConfigModule
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.config.FdpInitialisationError
import com.pl.library.fdp.data.SharedDataModule
import com.pl.library.fdp.events.data.consent.ConsentService
import com.pl.library.fdp.events.data.consent.ConsentServiceImpl
import com.pl.library.fdp.events.data.consent.PrefsConsentService
import com.pl.library.fdp.events.data.database.FdpDatabase
import com.pl.library.fdp.events.data.network.EventsApi
import com.pl.library.fdp.events.data.network.adapters.AttributeDtoAdapter
import com.pl.library.fdp.events.data.network.dtos.AttributeDto
import com.pl.library.fdp.events.data.records.AuditRecordsRepository
import com.pl.library.fdp.events.data.records.AuditRecordsRepositoryImpl
import com.pl.library.fdp.events.data.session.AppSessionService
import com.pl.library.fdp.events.data.session.SessionService
import com.pl.library.fdp.events.data.sync.AuditRecordSyncService
import com.pl.library.fdp.events.data.sync.EventsSyncScheduler
import com.pl.library.fdp.events.data.sync.RecordsSyncScheduler
import com.pl.library.fdp.events.data.sync.SessionEventSyncService
import com.pl.library.fdp.identity.data.IdentityDataModule.provideIdentityRepo
import com.pl.library.fdp.installation.data.InstallationDataModule.provideInstallationRepo
import com.pl.library.fdp.services.SharedServicesModule.provideFdpScope
import com.pl.library.fdp.services.SharedServicesModule.provideLifecycleService
import com.pl.library.fdp.services.SharedServicesModule.provideLoggingService
import com.pl.library.fdp.services.SharedServicesModule.provideSystemService
import com.pl.library.fdp.services.sync.SyncScheduler
import com.pl.library.fdp.services.sync.SyncService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object EventsDataModule {
    /**
     * Each of these stays null until its provider first runs; after that the provider returns the
     * same instance with !!.
     */
    private var eventsApiService: EventsApi? = null
    private var database: FdpDatabase? = null
    private var sessionService: SessionService? = null
    private var consentService: ConsentService? = null

    // Log API traffic to our debug log
    internal class FdpEventLogger(private val config: FdpConfig) : HttpLoggingInterceptor.Logger {
        /**
         * Looks up the logging service again for every message and writes the line at info level.
         */
        override fun log(message: String) {
            provideLoggingService(config).logI(message)
        }
    }

    private fun provideEventsApiService(context: Context, config: FdpConfig): EventsApi {
        if (eventsApiService == null) {
            // BODY level passes request and response lines, headers and bodies to FdpEventLogger.
            val logger = HttpLoggingInterceptor(EventsDataModule.FdpEventLogger(config)).apply { this.level = Level.BODY }
            val okHttpClient = OkHttpClient.Builder().addInterceptor(logger).build()

            // newBuilder copies the shared Moshi setup, so the AttributeDto adapter is added only
            // to this copy and the shared instance is left as it was.
            val moshi = SharedDataModule.provideMoshi().newBuilder()
                .add(AttributeDto::class.java, AttributeDtoAdapter(0))
                .build()

            val configStore = ConfigModule.provideConfigStore(context)
            // Throws FdpInitialisationError when no config has been stored or it has no eventsURL;
            // the field stays null, so a later call tries again. Retrofit also rejects a base URL
            // that does not end in a slash.
            val baseUrl = configStore.read()?.eventsURL ?: throw FdpInitialisationError()

            eventsApiService = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()
                .create(EventsApi::class.java)
        }
        return eventsApiService!!
    }

    /**
     * A nonzero consentManager selects PrefsConsentService and zero selects ConsentServiceImpl,
     * both with the same dependencies. The choice is made once, so the config passed on later
     * calls has no effect.
     */
    fun provideConsentService(context: Context, config: FdpConfig): ConsentService {
        if (consentService == null) {
            consentService = if (config.consentManager != 0) {
                PrefsConsentService(
                    recordsRepository = provideRecordRepository(context, config),
                    sharedPreferences = SharedDataModule.provideSharedPreferences(context),
                    loggingService = provideLoggingService(config),
                    fdpScope = provideFdpScope(config)
                )
            } else {
                ConsentServiceImpl(
                    recordsRepository = provideRecordRepository(context, config),
                    sharedPreferences = SharedDataModule.provideSharedPreferences(context),
                    loggingService = provideLoggingService(config),
                    fdpScope = provideFdpScope(config)
                )
            }
        }
        return consentService!!
    }

    /**
     * This one Room database backs every DAO handed out in this module, so sessions, events,
     * attributes and audit records share one file.
     */
    fun provideDatabase(context: Context): FdpDatabase {
        if (database == null) {
            database = Room.databaseBuilder(context, FdpDatabase::class.java, "fanDataPlatform.db").build()
        }
        return database!!
    }

    fun provideEventsSyncScheduler(context: Context, config: FdpConfig): SyncScheduler {
        return EventsSyncScheduler(
            context,
            ConfigModule.provideConfigStore(context),
            provideSystemService(),
            provideLoggingService(config)
        )
    }

    /**
     * provideDatabase returns the cached database each time, so the three DAOs come from one
     * instance. Building this service also builds the API client and can throw
     * FdpInitialisationError.
     */
    fun provideEventsSyncService(context: Context, config: FdpConfig): SyncService {
        return SessionEventSyncService(
            provideDatabase(context).sessionDao(),
            provideDatabase(context).eventsDao(),
            provideDatabase(context).attributesDao(),
            provideIdentityRepo(context),
            provideEventsApiService(context, config),
            provideInstallationRepo(context, config),
            provideLoggingService(config)
        )
    }

    /**
     * Gives a new repository on each call, but its audit record DAO and session service are the
     * cached ones, so all repositories see the same stored records.
     */
    fun provideRecordRepository(context: Context, config: FdpConfig): AuditRecordsRepository {
        return AuditRecordsRepositoryImpl(
            provideRecordsSyncScheduler(context, config),
            provideDatabase(context).auditRecordDao(),
            provideSessionService(context, config),
            provideSystemService(),
            provideLoggingService(config)
        )
    }

    fun provideRecordsSyncScheduler(context: Context, config: FdpConfig): SyncScheduler {
        return RecordsSyncScheduler(
            context,
            ConfigModule.provideConfigStore(context),
            provideLoggingService(config)
        )
    }

    /**
     * Shares the cached API client and database with the events sync service, so the same
     * initialisation error applies here.
     */
    fun provideRecordsSyncService(context: Context, config: FdpConfig): SyncService {
        return AuditRecordSyncService(
            provideEventsApiService(context, config),
            provideDatabase(context).auditRecordDao(),
            provideIdentityRepo(context),
            provideInstallationRepo(context, config),
            provideLoggingService(config)
        )
    }

    /**
     * Cached like the consent service, so the database, scope and logging from the first call are
     * kept.
     */
    fun provideSessionService(context: Context, config: FdpConfig): SessionService {
        if (sessionService == null) {
            sessionService = AppSessionService(
                provideDatabase(context).sessionDao(),
                provideSystemService(),
                provideLifecycleService(),
                provideLoggingService(config),
                ConfigModule.provideConfigStore(context),
                provideFdpScope(config)
            )
        }

        return sessionService!!
    }
}
