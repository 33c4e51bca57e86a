/*
 * Passes each identity read, write and delete straight to one DataStore, with no caching or
 * checks, so a missing identity, an overwrite or a failed delete behaves exactly as the store's
 * methods do.
 */
package com.pl.library.fdp.identity.data.repositories

import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.identity.data.entities.Identity

/**
 * Keeps the single SSO identity in the given store.
 */
internal class IdentityRepositoryImpl(
    private val identityStore: DataStore<Identity>
) : IdentityRepository {

    override suspend fun getIdentity(): Identity? = identityStore.read()

    override suspend fun updateIdentity(identity: Identity) {
        identityStore.write(identity)
    }

    override suspend fun deleteIdentity(): Boolean = identityStore.delete()
}
