/*
 * Schedules and cancels one background records sync through WorkManager, keyed by a unique work
 * name. scheduleSync needs a stored FdpConfig but reads only its retry count, for logging. It
 * enqueues a one-time RecordsSyncWorker request that runs after a fixed 3 second delay on any
 * connected network and retries with linear backoff. cancelSync removes the work queued under the
 * same name.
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

import java.util.concurrent.TimeUnit;

public final class RecordsSyncScheduler implements SyncScheduler {
    public final DataStore configStore;
    public final LoggingService loggingService;
    public final Context appContext;

    public RecordsSyncScheduler(Context providedContext, DataStore configDataStore, LoggingService loggingService) {
        this.configStore = configDataStore;
        this.loggingService = loggingService;
        this.appContext = providedContext.getApplicationContext();
    }

    @Override
    public final void cancelSync() {
        WorkManager.getInstance(appContext).cancelUniqueWork("FDP - Sync Records");
    }

    @Override
    public final void scheduleSync() {
        FdpConfig config = (FdpConfig) configStore.read();
        // A missing config stops scheduling entirely, even though the request itself uses no
        // config value.
        if (config == null) {
            return;
        }
        // Any connected network is enough here, metered or not.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The 3 s delay is fixed, and the log message repeats it as text, so both must change
        // together.
        OneTimeWorkRequest syncEventsWorkRequest = new OneTimeWorkRequest.Builder(RecordsSyncWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(3L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag("FDP - Sync Records")
                .build();

        // REPLACE drops any pending records sync under this name, so repeated calls leave a single
        // request with a fresh 3 s delay.
        WorkManager
                .getInstance(appContext)
                .enqueueUniqueWork("FDP - Sync Records", ExistingWorkPolicy.REPLACE, syncEventsWorkRequest);

        loggingService.logI(
                "Records >>> Sync >>> SYNC SCHEDULED >>> "
                        + "delay = 3s, retries = " + config.getSyncRetryCount());
    }
}
