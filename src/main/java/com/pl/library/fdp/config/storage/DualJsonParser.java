/*
 * A Moshi parser that sends both reading and writing through MoshiJsonParser's default
 * implementations, using the one adapter given at construction. The type field, fixed at
 * construction, only chooses the entity class that the fromJson result and the toJson argument are
 * cast to. The adapter must therefore produce and accept that same class.
 */
package com.pl.library.fdp.config.storage;

import com.pl.library.fdp.config.FdpConfig;
import com.pl.library.fdp.data.parsers.MoshiJsonParser;
import com.pl.library.fdp.identity.data.entities.Identity;
import com.squareup.moshi.JsonAdapter;

// Type 0 handles FdpConfig, any other type handles Identity
public final class DualJsonParser implements MoshiJsonParser {
    public final int type;
    public final JsonAdapter adapter;

    public DualJsonParser(JsonAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final Object fromJson(String json) {
        switch (type) {
            case 0:
                // If the adapter yields a different class, this cast throws ClassCastException.
                return (FdpConfig) MoshiJsonParser.DefaultImpls.fromJson(this, json);
            default:
                return (Identity) MoshiJsonParser.DefaultImpls.fromJson(this, json);
        }
    }

    @Override
    public final JsonAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final String toJson(Object value) {
        switch (type) {
            case 0:
                // A value of the wrong class for this type fails the cast before any JSON is
                // written.
                return MoshiJsonParser.DefaultImpls.toJson(this, (FdpConfig) value);
            default:
                return MoshiJsonParser.DefaultImpls.toJson(this, (Identity) value);
        }
    }
}
