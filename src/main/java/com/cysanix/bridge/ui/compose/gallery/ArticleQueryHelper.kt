/*
 * Gathers what the Retrofit services and preference stores share into one object: a single
 * OkHttpClient, a JSON converter factory, a DataStore key builder and the token formatters. Every
 * token path ends in the top-level String.formatAuthToken, whether it is the member extension,
 * toBearer or the nullable generic, so the Bearer prefix rule lives in one place. The @JvmField
 * and @JvmStatic marks let Java code reach the fields and functions as static members without
 * going through the object's INSTANCE.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.datastore.preferences.core.Preferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter

/**
 * Shared helpers that the modules reach under this one name: the network client and JSON converter
 * their Retrofit services are built with, the Authorization header form, and DataStore keys.
 */
object ArticleQueryHelper {

    /**
     * One client for every service, so they share its connection pool and dispatcher.
     */
    @JvmField
    val defaultClient: OkHttpClient = OkHttpClient()

    /**
     * JSON bodies through kotlinx.serialization. Keys a model does not declare are skipped, and an
     * absent key reads as null for a nullable property, so the backends may add or omit fields.
     */
    @JvmField
    val converterFactory: Converter.Factory = Json {
        ignoreUnknownKeys = true
        // With explicitNulls off, encoding also leaves out properties whose value is null, so
        // request bodies omit them instead of sending null.
        explicitNulls = false
    }.asConverterFactory("application/json".toMediaType())

    /**
     * The call is fully qualified because this member has the same name as DataStore's function;
     * an unqualified call would resolve to this function and recurse.
     */
    @JvmStatic
    fun stringPreferencesKey(name: String): Preferences.Key<String> =
        androidx.datastore.preferences.core.stringPreferencesKey(name)

    /**
     * The access token in the form it is stored and sent in: with the "Bearer " prefix.
     */
    fun String.normalizeAccessToken(): String = formatAuthToken()

    /** The Authorization value for a token: "abc" becomes "Bearer abc", "Bearer abc" stays. */
    @JvmStatic
    fun toBearer(token: String): String = token.formatAuthToken()

    /**
     * A fetched token as a header value; no token stays null. Callers with a token that can't be
     * null get a non-null value back.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> formatAuthToken(token: T): T = token?.let { toBearer(it) } as T

    /** The distinct elements of an array, as a read-only set in their first order. */
    @JvmStatic
    fun toSet(elements: Array<String>): Set<String> = elements.toSet()

    /** The failure of a list walk whose int index has overflowed. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The index of a list's last element; -1 for an empty list. */
    @JvmStatic
    fun getLastIndex(list: List<*>): Int = list.lastIndex
}

/**
 * Authorization header value for a token: "abc" becomes "Bearer abc", and "Bearer abc" is kept as
 * it is, so a token already prefixed is never prefixed twice (the check is case-sensitive).
 */
fun String.formatAuthToken(): String = if (startsWith("Bearer ")) this else "Bearer $this"
