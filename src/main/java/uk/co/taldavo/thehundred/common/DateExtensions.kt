package uk.co.taldavo.thehundred.common

import java.time.LocalDateTime

/**
 * Whether both times fall on the same calendar date: DateUtils.isSameDay in the extension form its
 * Kotlin callers use.
 */
fun LocalDateTime.isSameDay(other: LocalDateTime): Boolean = DateUtils.isSameDay(this, other)
