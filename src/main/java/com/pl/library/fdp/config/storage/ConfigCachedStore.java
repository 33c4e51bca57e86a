/*
 * A CachedStore subclass that passes its data store and memory cache straight to the parent
 * constructor. The int type argument is not passed on.
 */
package com.pl.library.fdp.config.storage;

import com.pl.library.fdp.data.storage.CachedStore;
import com.pl.library.fdp.data.storage.DataStore;
import com.pl.library.fdp.data.storage.MemoryCache;

public final class ConfigCachedStore<T> extends CachedStore<T> {

    public ConfigCachedStore(DataStore<T> dataStore, MemoryCache<T> memoryCache, int type) {
        super(dataStore, memoryCache);
    }
}
