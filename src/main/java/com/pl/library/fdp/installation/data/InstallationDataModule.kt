/*
 * Builds the installation repository from a plain, unencrypted file holding JSON text, a JSON
 * store that parses it with an anonymous Moshi parser, and a cached store that fronts it with a
 * memory cache. The repository also gets a system service and a logging service driven by the
 * config. Each call to provideInstallationRepo builds the file store, parser, stores and services
 * anew. Only the memory cache is created once and shared across every repository built here.
 */
package com.pl.library.fdp.installation.data

import android.content.Context
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.config.storage.ConfigCachedStore
import com.pl.library.fdp.config.storage.ConfigJsonStore
import com.pl.library.fdp.config.storage.ConfigMemoryCache
import com.pl.library.fdp.data.SharedDataModule
import com.pl.library.fdp.data.parsers.JsonParser
import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.data.storage.MemoryCache
import com.pl.library.fdp.data.storage.SystemFileStore
import com.pl.library.fdp.installation.data.entities.Installation
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepositoryImpl
import com.pl.library.fdp.data.parsers.MoshiJsonParser
import com.pl.library.fdp.services.SharedServicesModule
import java.io.File

internal object InstallationDataModule {

    /**
     * Shared by all installation store chains. It is assigned on the first call to
     * provideInstallationMemoryCache.
     */
    private lateinit var installationCache: MemoryCache<Installation>

    /**
     * A new system service and a new logging service are created on every call. Only the cache
     * underneath is reused.
     */
    fun provideInstallationRepo(context: Context, config: FdpConfig): InstallationRepository =
        InstallationRepositoryImpl(
            provideInstallationStore(context),
            SharedServicesModule.provideSystemService(),
            SharedServicesModule.provideLoggingService(config),
        )

    private fun provideInstallationStore(context: Context): DataStore<Installation> = ConfigCachedStore(
        provideInstallationJsonStore(context),
        provideInstallationMemoryCache(), 2
    )

    private fun provideInstallationJsonStore(context: Context): DataStore<Installation> = ConfigJsonStore(
        provideInstallationFileStore(context),
        provideInstallationParser(), 2
    )

    private fun provideInstallationFileStore(context: Context): DataStore<String> =
        SystemFileStore(File(context.filesDir, "Installation.json"))

    private fun provideInstallationMemoryCache(): MemoryCache<Installation> {
        // Creates the cache on first use only, so a second repository reads the Installation
        // already cached by the first.
        if (!::installationCache.isInitialized) installationCache = ConfigMemoryCache()

        return installationCache
    }

    private fun provideInstallationParser(): JsonParser<Installation> =
        object : MoshiJsonParser<Installation> { override val adapter = SharedDataModule.provideMoshi().adapter(Installation::class.java) }
}
