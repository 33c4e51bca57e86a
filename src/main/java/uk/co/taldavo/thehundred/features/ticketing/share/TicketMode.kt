/*
 * The ordered share steps; the share body picks its step composable from these.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

/**
 * The steps of sharing tickets: choosing them, confirming the choice, then showing the code.
 */
enum class TicketMode {
    SELECT,
    CONFIRMATION,
    CODE
}
