/*
 * Converts values to JSON text and back; parsing may yield null.
 */
package com.pl.library.fdp.data.parsers

interface JsonParser<T> {

    fun fromJson(data: String): T?

    fun toJson(data: T): String
}
