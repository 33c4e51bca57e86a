/*
 * Outcome constants for a result row; DRAW and ABANDONED are separate outcomes.
 */
package uk.co.taldavo.thehundred.entities

/**
 * How a past match ended for the team a result row is shown for.
 */
enum class ResultStatus {
    WON,
    LOST,
    DRAW,
    ABANDONED,
}
