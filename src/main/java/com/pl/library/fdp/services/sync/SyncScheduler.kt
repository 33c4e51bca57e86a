package com.pl.library.fdp.services.sync

/**
 * Schedule the syncing of content.
 */
interface SyncScheduler {
    /**
     * Requests background sync through the scheduler's own mechanism.
     */
    fun scheduleSync()
    fun cancelSync()
}
