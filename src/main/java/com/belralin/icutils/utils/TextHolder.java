/*
 * Wraps a single String, which is stored as an Object in value.
 */
package com.belralin.icutils.utils;

public final class TextHolder {
    public final Object value;

    public TextHolder(String str) {
        this.value = str;
    }
}
