/*
 * Implementers supply only the Moshi adapter, and both conversion directions delegate to it.
 */
package com.pl.library.fdp.data.parsers

import com.squareup.moshi.JsonAdapter

interface MoshiJsonParser<T> : JsonParser<T> {

    val adapter: JsonAdapter<T?>

    override fun fromJson(data: String): T? = adapter.fromJson(data)

    override fun toJson(data: T): String = adapter.toJson(data)
}
