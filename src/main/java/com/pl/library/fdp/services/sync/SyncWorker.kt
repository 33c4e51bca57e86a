/*
 * Base background worker that runs one sync attempt per WorkManager run and turns its outcome into
 * success, retry or failure. Subclasses supply the logging service, sync service and config,
 * either by overriding the abstract properties or through injectServices. They prepare those
 * services in initServices, which doWork calls first. A sync that fails or throws is retried until
 * runAttemptCount reaches the configured limit.
 */
package com.pl.library.fdp.services.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.services.logging.LoggingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * CoroutineWorker for running sync in background.
 */
abstract class SyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    open var tag = "SyncWorker"

    abstract var loggingService: LoggingService

    abstract var syncService: SyncService

    abstract var config: FdpConfig

    /**
     * Called before anything else in doWork. loggingService is still used when this returns false,
     * so it must already be usable then.
     */
    abstract suspend fun initServices(): Boolean

    open var dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun injectServices(
        config: FdpConfig,
        syncService: SyncService,
        loggingService: LoggingService,
        dispatcher: CoroutineDispatcher
    ) {
        this.config = config
        this.syncService = syncService
        this.loggingService = loggingService
        this.dispatcher = dispatcher
    }

    override suspend fun doWork(): Result {
        // Check if service init has failed
        if (!initServices()) {
            loggingService.logE("$tag >>> Sync >>> FAILED >>> Failed to init worker")
            return Result.failure()
        }

        // Run sync
        val syncResult = try {
            syncService.syncData()
        } catch (e: Exception) {
            loggingService.logE("$tag >>> Sync >>> FAILED", e)
            false
        }

        return when {
            // Check if sync is complete
            syncResult -> {
                loggingService.logI("$tag >>> Sync >>> COMPLETE")
                Result.success()
            }

            // Retry unless the attempt count has reached the retry limit
            runAttemptCount != config.syncRetryCount -> {
                loggingService.logI(
                    "$tag >>> Sync >>> RETRY SCHEDULED >>> " +
                        "next attempt = ${runAttemptCount + 1}, limit = ${config.syncRetryCount}"
                )
                Result.retry()
            }

            // Otherwise, sync failed after retry limit reached
            else -> {
                loggingService.logE("$tag >>> Sync >>> ABORTED >>> Retry limit reached")
                Result.failure()
            }
        }
    }
}
