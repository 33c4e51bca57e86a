/*
 * A MemoryCache subclass whose only constructor passes null to the parent constructor.
 */
package com.pl.library.fdp.config.storage;

import com.pl.library.fdp.data.storage.MemoryCache;

public final class ConfigMemoryCache<T> extends MemoryCache<T> {

    public ConfigMemoryCache() {
        super(null);
    }
}
