/*
 * A JsonStore subclass that passes a string data store and a JSON parser to the parent
 * constructor. The int type argument is not passed on.
 */
package com.pl.library.fdp.config.storage;

import com.pl.library.fdp.data.parsers.JsonParser;
import com.pl.library.fdp.data.storage.DataStore;
import com.pl.library.fdp.data.storage.JsonStore;

public final class ConfigJsonStore<T> extends JsonStore<T> {

    public ConfigJsonStore(DataStore<String> dataStore, JsonParser<T> jsonParser, int type) {
        super(dataStore, jsonParser);
    }
}
