/*
 * A WorkManager job that gets an auth token, fetches the client configuration for
 * Ticketing.clientId on the IO dispatcher, and stores it on Ticketing from the main dispatcher.
 * Any thrown error asks for a retry until the attempt limit turns the run into a failure.
 */
package com.cysanix.ticketing

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cysanix.ticketing.core.authTokenCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClientConfigWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * runAttemptCount is 0 on the first run, so counts 0 to 3 try the fetch and the fifth run
     * fails at once.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Give up once more than three attempts have been made
        if (runAttemptCount > 3) return@withContext Result.failure()

        return@withContext try {
            val authToken = authTokenCall()

            val clientConfig = Ticketing.clientConfigDataSource
                .getClientConfig(authToken, Ticketing.clientId)

            withContext(Dispatchers.Main) {
                Ticketing.clientConfig = clientConfig
            }

            Result.success()
        } catch (error: Throwable) {
            Result.retry()
        }
    }

    companion object {
    }
}
