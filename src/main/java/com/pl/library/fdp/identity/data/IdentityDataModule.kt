/*
 * Builds the identity repository from stacked storage layers: an encrypted file holding JSON text,
 * a JSON store that parses it with a Moshi-based parser, and a cached store that puts an in-memory
 * cache in front. Each call to provideIdentityRepo builds a new file store, parser and store
 * chain. Only the memory cache is created once and shared, so every repository built here sees the
 * same cached Identity.
 */
package com.pl.library.fdp.identity.data

import android.content.Context
import com.pl.library.fdp.config.storage.ConfigCachedStore
import com.pl.library.fdp.config.storage.ConfigJsonStore
import com.pl.library.fdp.config.storage.ConfigMemoryCache
import com.pl.library.fdp.config.storage.DualJsonParser
import com.pl.library.fdp.data.SharedDataModule
import com.pl.library.fdp.data.parsers.JsonParser
import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.data.storage.EncryptedFileStore
import com.pl.library.fdp.data.storage.MemoryCache
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.identity.data.repositories.IdentityRepositoryImpl
import java.io.File

internal object IdentityDataModule {

    /**
     * Set on the first call to provideIdentityMemoryCache and kept for the life of the process, so
     * the cache outlives any one repository.
     */
    private lateinit var identityCache: MemoryCache<Identity>

    fun provideIdentityRepo(context: Context): IdentityRepository =
        IdentityRepositoryImpl(provideIdentityStore(context))

    private fun provideIdentityStore(context: Context): DataStore<Identity> =
        ConfigCachedStore(
            provideIdentityJsonStore(context),
            provideIdentityMemoryCache(), 1
        )

    private fun provideIdentityJsonStore(context: Context): DataStore<Identity> =
        ConfigJsonStore(
            provideIdentityFileStore(context),
            provideIdentityParser(), 1
        )

    private fun provideIdentityFileStore(context: Context): DataStore<String> =
        EncryptedFileStore(context, File(context.filesDir, "UserIdentity.json"))

    private fun provideIdentityMemoryCache(): MemoryCache<Identity> {
        // Creates the cache only when none exists yet. Later calls return that same instance
        // instead of starting an empty cache for each new store chain.
        if (!::identityCache.isInitialized) identityCache = ConfigMemoryCache()

        return identityCache
    }

    private fun provideIdentityParser(): JsonParser<Identity> =
        DualJsonParser(SharedDataModule.provideMoshi().adapter(Identity::class.java), 1) as JsonParser<Identity>
}
