package uk.co.taldavo.thehundred.entities

/** The sections of the stat leaders list: the headline stat, then batting, then bowling. */
enum class StatCategory {
    OTHER,
    BATTING,
    BOWLING
}
