package com.pl.library.fdp.services.system

/**
 * Provide information about the system and runtime.
 */
interface SystemService {

    val currentTimeMs: Long

    val elapsedTimesMs: Long

    val languageTag: String

    fun getSha256(data: String): String

    fun generateId(): String

    /**
     * Returns a value within the given range.
     */
    fun generateRandomNumber(range: LongRange): Long
}
