/*
 * The states a fixture moves through; the shown code attaches no data or ordering rules to them.
 */
package uk.co.taldavo.thehundred.entities

/**
 * Where a fixture stands: ahead (more than a day away, then counting down on match day), live,
 * finished with a result, or called off in one of four ways.
 */
enum class MatchStatus {
    PREGAME,
    COUNTDOWN,
    LIVE,
    RESULT,
    POSTPONED,
    CANCELLED,
    ABANDONED,
    NO_RESULT,
}
