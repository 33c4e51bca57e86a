/*
 * Returns the stored installation id; when the store holds none, it creates, saves and logs a
 * fresh one.
 */
package com.pl.library.fdp.installation.data.repositories

import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.installation.data.entities.Installation
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.system.SystemService

/**
 * The installation id is made once, on first request, and kept in the store from then on.
 */
internal class InstallationRepositoryImpl(
    private val installationStore: DataStore<Installation>,
    private val systemService: SystemService,
    private val loggingService: LoggingService,
) : InstallationRepository {

    override suspend fun getInstallationId(): String? {
        // A stored installation short-circuits the method, so after one successful write every
        // call returns the same id without generating another.
        installationStore.read()?.let { return it.installationId }

        // The id is generated before saving, and it is returned only once write reports true.
        val installation = Installation(systemService.generateId())
        // A failed write leaves no id behind, so the next call makes a new one.
        if (!installationStore.write(installation)) {
            loggingService.logE("Installation >>> SAVE FAILED")
            return null
        }
        loggingService.logI("Installation >>> CREATED >>> id = ${installation.installationId}")
        return installation.installationId
    }
}
