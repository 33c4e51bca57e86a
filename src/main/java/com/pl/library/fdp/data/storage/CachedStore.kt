/*
 * Pairs a file store with a memory cache: reads try memory first and fill the cache from the file
 * on a miss.
 */
package com.pl.library.fdp.data.storage

open class CachedStore<T>(
    private val fileStore: DataStore<T>,
    private val memoryCache: DataStore<T>
) : DataStore<T> {

    override fun read(): T? {
        return memoryCache.read() ?: fileStore.read()?.also { memoryCache.write(it) }
    }

    override fun write(data: T): Boolean {
        // Because of &&, the cache is left unchanged when the file write fails.
        return fileStore.write(data) && memoryCache.write(data)
    }

    override fun delete(): Boolean {
        return fileStore.delete() && memoryCache.delete()
    }
}
