/*
 * Stores values as JSON text in a string store. Any exception from parsing or from the store
 * becomes null on read and false on write or delete.
 */
package com.pl.library.fdp.data.storage

import com.pl.library.fdp.data.parsers.JsonParser

open class JsonStore<T>(
    private val store: DataStore<String>,
    private val jsonParser: JsonParser<T>
) : DataStore<T> {

    override fun read(): T? = try {
        store.read()?.let { data -> jsonParser.fromJson(data) }
    } catch (e: Exception) {
        null
    }

    override fun write(data: T): Boolean = try {
        store.write(jsonParser.toJson(data))
    } catch (e: Exception) {
        false
    }

    override fun delete(): Boolean = try {
        store.delete()
    } catch (e: Exception) {
        false
    }
}
