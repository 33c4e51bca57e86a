/*
 * HIDDEN means no bell; ENABLED and DISABLED both show it.
 */
package uk.co.taldavo.thehundred.entities

/** The match centre's alerts bell: not shown, or shown with the match's alerts on or off. */
enum class MatchVisibility {
    HIDDEN,
    ENABLED,
    DISABLED,
}
