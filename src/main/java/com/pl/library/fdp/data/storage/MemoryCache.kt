/*
 * Holds one value in an AtomicReference, and writes always succeed. After delete the value is
 * null, so read behaves like an empty cache.
 */
package com.pl.library.fdp.data.storage

import java.util.concurrent.atomic.AtomicReference

open class MemoryCache<T>(
    initial: T? = null,
) : DataStore<T> {

    private val cache = AtomicReference(initial)

    override fun read(): T? {
        return cache.get()
    }

    override fun write(data: T): Boolean {
        cache.set(data)
        return true
    }

    override fun delete(): Boolean {
        cache.set(null)
        return true
    }
}
