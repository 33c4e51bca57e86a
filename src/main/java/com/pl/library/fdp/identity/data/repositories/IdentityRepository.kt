/*
 * Declares suspending read, update and delete of the stored Identity. A read may give null.
 */
package com.pl.library.fdp.identity.data.repositories

import com.pl.library.fdp.identity.data.entities.Identity

internal interface IdentityRepository {

    suspend fun getIdentity(): Identity?

    suspend fun updateIdentity(identity: Identity)

    suspend fun deleteIdentity(): Boolean
}
