/*
 * Wraps the platform clocks, default locale, SHA-256 and random generation, each property read
 * fresh on every access.
 */
package com.pl.library.fdp.services.system

import android.os.SystemClock
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * Clock, locale, hashing and id generation from the platform.
 */
internal class SystemServiceImpl : SystemService {

    /**
     * Wall-clock milliseconds since the epoch, so it suits stored timestamps but can go backwards
     * when the device clock is set.
     */
    override val currentTimeMs: Long
        get() = System.currentTimeMillis()

    /**
     * Time since boot, unaffected by changes to the device clock.
     */
    override val elapsedTimesMs: Long
        get() = SystemClock.elapsedRealtime()

    override val languageTag: String
        get() = Locale.getDefault().toLanguageTag()

    /**
     * Lower-case hex of the SHA-256 digest of the UTF-8 bytes.
     */
    override fun getSha256(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    override fun generateId(): String = UUID.randomUUID().toString()

    /**
     * Both ends are included, so 1..3 can give 3. An empty range such as 5..1 throws.
     */
    override fun generateRandomNumber(range: LongRange): Long = range.random()
}
