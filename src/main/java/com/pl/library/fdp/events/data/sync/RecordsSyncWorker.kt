/*
 * Supplies the config, sync service and logging service that this SyncWorker subclass overrides,
 * building them from the stored FdpConfig, with the records sync service from EventsDataModule.
 * initServices reports true once all three are set. It reports false when no config is stored, and
 * in that case it leaves all three unset.
 */
package com.pl.library.fdp.events.data.sync

import android.content.Context
import androidx.work.WorkerParameters
import com.pl.library.fdp.config.ConfigModule
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.events.data.EventsDataModule
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.sync.SyncService
import com.pl.library.fdp.services.sync.SyncWorker
import kotlinx.coroutines.withContext

class RecordsSyncWorker(
    context: Context,
    params: WorkerParameters
) : SyncWorker(context, params) {
    override lateinit var config: FdpConfig
    override lateinit var syncService: SyncService
    override lateinit var loggingService: LoggingService
    override var tag = "Records"

    override suspend fun initServices(): Boolean = withContext(dispatcher) {
        when {
            // Services built by an earlier call are reused; if any one is missing, all three are
            // rebuilt from a fresh config read.
            this@RecordsSyncWorker::config.isInitialized && this@RecordsSyncWorker::syncService.isInitialized && this@RecordsSyncWorker::loggingService.isInitialized -> true
            else -> {
                val config = ConfigModule.provideConfigStore(applicationContext).read() as FdpConfig?
                    ?: return@withContext false
                // The qualifier is needed because the local config shadows the property of the
                // same name.
                this@RecordsSyncWorker.config = config
                syncService = EventsDataModule.provideRecordsSyncService(applicationContext, config)
                loggingService = SharedServicesModule.provideLoggingService(config)
                true
            }
        }
    }
}
