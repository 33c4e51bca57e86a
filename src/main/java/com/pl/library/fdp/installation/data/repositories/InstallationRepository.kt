/*
 * Exposes the stored installation id as a suspending read that may give null.
 */
package com.pl.library.fdp.installation.data.repositories

internal interface InstallationRepository {

    suspend fun getInstallationId(): String?
}
