/*
 * Assembles the storage used to persist an FdpConfig: a file in the app's files directory, read
 * and written through a Moshi-based parser, combined with an in-memory cache in a cached store.
 * Each call to provideConfigStore builds a new file store and parser, but all calls share one
 * memory cache.
 */
package com.pl.library.fdp.config

import android.content.Context
import com.pl.library.fdp.config.storage.ConfigCachedStore
import com.pl.library.fdp.config.storage.ConfigJsonStore
import com.pl.library.fdp.config.storage.ConfigMemoryCache
import com.pl.library.fdp.config.storage.DualJsonParser
import com.pl.library.fdp.data.SharedDataModule
import com.pl.library.fdp.data.parsers.JsonParser
import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.data.storage.MemoryCache
import com.pl.library.fdp.data.storage.SystemFileStore
import java.io.File

/**
 * Module file for providing config data.
 */
object ConfigModule {

    private const val FILENAME = "Config.json"

    fun provideConfigStore(context: Context): DataStore<FdpConfig> = ConfigCachedStore(
        provideConfigJsonStore(context),
        provideConfigMemoryCache(), 0
    )

    private fun provideConfigJsonStore(context: Context): DataStore<FdpConfig> = ConfigJsonStore(
        provideConfigFileStore(context),
        provideConfigParser(), 0
    )

    private fun provideConfigFileStore(context: Context): DataStore<String> {
        return SystemFileStore(File(context.applicationContext.filesDir, FILENAME))
    }

    private fun provideConfigMemoryCache(): MemoryCache<FdpConfig> {
        // The cache is created on first use and then kept in this object, so every store returned
        // shares the same cache instance.
        if (configCache == null) {
            configCache = ConfigMemoryCache()
        }
        return configCache!!
    }

    private var configCache: MemoryCache<FdpConfig>? = null

    private fun provideConfigParser(): JsonParser<FdpConfig> {
        val moshi = SharedDataModule.provideMoshi()
        return DualJsonParser(moshi.adapter(FdpConfig::class.java), 0) as JsonParser<FdpConfig>
    }
}
