/*
 * Selects how many table rows to show.
 */
package uk.co.taldavo.thehundred.features.tables

/**
 * How much of a league table to show: every team, or three rows around the current team.
 */
enum class TableDisplayMode {
    SHOW_ALL_TEAMS,
    SHOW_3_TEAMS
}
