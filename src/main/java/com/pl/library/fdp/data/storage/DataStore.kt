/*
 * Read, write and delete one stored value; Booleans report success.
 */
package com.pl.library.fdp.data.storage

interface DataStore<T> {

    fun read(): T?

    fun write(data: T): Boolean

    fun delete(): Boolean
}
