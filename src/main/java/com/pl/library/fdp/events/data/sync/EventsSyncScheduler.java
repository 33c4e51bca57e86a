/*
 * Schedules and cancels one background events sync through WorkManager, under a single unique work
 * name. scheduleSync reads FdpConfig from the config store and does nothing when none is stored.
 * Otherwise it enqueues a one-time EventsSyncWorker request that waits for an unmetered network,
 * starts after the configured delay plus random jitter, and retries with linear backoff. Because
 * the request replaces any work under the same name, at most one events sync is queued at a time.
 * cancelSync removes whatever is enqueued under that name.
 */
package com.pl.library.fdp.events.data.sync;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pl.library.fdp.config.FdpConfig;
import com.pl.library.fdp.data.storage.DataStore;
import com.pl.library.fdp.services.logging.LoggingService;
import com.pl.library.fdp.services.sync.SyncScheduler;
import com.pl.library.fdp.services.system.SystemService;

import java.util.concurrent.TimeUnit;

import kotlin.ranges.LongRange;

public final class EventsSyncScheduler implements SyncScheduler {
    public final DataStore configStore;
    public final SystemService systemService;
    public final LoggingService loggingService;
    public final Context appContext;

    public EventsSyncScheduler(Context providedContext, DataStore configDataStore, SystemService systemService,
            LoggingService loggingService) {
        this.configStore = configDataStore;
        this.systemService = systemService;
        this.loggingService = loggingService;
        this.appContext = providedContext.getApplicationContext();
    }

    @Override
    public final void cancelSync() {
        WorkManager.getInstance(appContext).cancelUniqueWork("FDP - Sync Events");
    }

    @Override
    public final void scheduleSync() {
        FdpConfig config = (FdpConfig) configStore.read();
        // With no stored config there is no delay to apply, so nothing is enqueued and any sync
        // already queued stays as it is.
        if (config == null) {
            return;
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build();

        // Configured delay plus up to one second of random jitter
        long configuredDelayMillis = TimeUnit.SECONDS.toMillis(config.getEventsSyncDelay());
        // The jitter is a value drawn by the system service from 0 to 1000. For example, an events
        // sync delay of 30 seconds gives 30000 ms, so the request waits between 30000 and 31000
        // ms.
        long delayMillis = systemService.generateRandomNumber(new LongRange(0L, 1000L)) + configuredDelayMillis;

        // Linear backoff makes WorkManager wait about 10 s times the attempt count before each
        // retry: 10 s, then 20 s, then 30 s.
        OneTimeWorkRequest syncEventsWorkRequest = new OneTimeWorkRequest.Builder(EventsSyncWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag("FDP - Sync Events")
                .build();

        // REPLACE cancels any sync already pending under this name and enqueues this one, so each
        // call restarts the delay.
        WorkManager
                .getInstance(appContext)
                .enqueueUniqueWork("FDP - Sync Events", ExistingWorkPolicy.REPLACE, syncEventsWorkRequest);

        // The retry count only appears in this log line; nothing in this method applies it to the
        // request.
        loggingService.logI(
                "Events >>> Sync event >>> SYNC SCHEDULED >>> "
                        + "delay = " + delayMillis + "ms, retries = " + config.getSyncRetryCount());
    }
}
