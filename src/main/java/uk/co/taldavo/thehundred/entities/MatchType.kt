/*
 * Plain constants with no data; league games are STANDARD.
 */
package uk.co.taldavo.thehundred.entities

/** A league fixture, or one of the two knockout games. */
enum class MatchType {
    STANDARD,
    ELIMINATOR,
    FINAL,
}
