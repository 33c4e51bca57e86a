/*
 * Uses NONE rather than null for the absence of a vote.
 */
package uk.co.taldavo.thehundred.entities

/** The side a predictor vote went to, or none yet. */
enum class PollSide {
    HOME,
    AWAY,
    NONE,
}
