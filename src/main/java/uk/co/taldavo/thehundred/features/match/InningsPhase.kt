/*
 * Live match phases, declared in play order, so their ordinals follow the match.
 */
package uk.co.taldavo.thehundred.features.match

/**
 * Where a live match stands: in its first innings, in the break between the two, or in the second
 * innings.
 */
enum class InningsPhase {
    FIRST,
    BETWEEN,
    SECOND,
}
