package uk.co.taldavo.thehundred.features.match

/**
 * Where a match stands between its two innings: the first innings under way, the break between
 * the innings, or the second innings under way. A match with no innings started, or past its
 * second, has no phase (null).
 */
enum class InningsPhase {
    FIRST,
    BETWEEN,
    SECOND
}
