package com.pl.library.fdp.config.storage;

import com.pl.library.fdp.data.storage.MemoryCache;

public final class ConfigMemoryCache extends MemoryCache {

    public ConfigMemoryCache() {
        // Passes the no-argument defaults through to the MemoryCache constructor.
        super(null, 1, null);
    }
}
