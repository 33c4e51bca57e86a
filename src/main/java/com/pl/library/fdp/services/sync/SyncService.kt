package com.pl.library.fdp.services.sync

/**
 * Runs synchronisation asynchronously on a coroutine.
 */
interface SyncService {

    /**
     * Returns true only when the sync completed; SyncWorker treats false or a thrown exception as
     * a failed attempt.
     */
    suspend fun syncData(): Boolean
}
