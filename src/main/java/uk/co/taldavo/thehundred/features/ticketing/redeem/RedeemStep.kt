/*
 * Picks which part of the redeem screen draws, one value per step.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

/**
 * The steps of redeeming a transfer code: entering it, choosing the tickets, then the result.
 */
enum class RedeemStep {
    INPUT,
    SELECT_TICKETS,
    CONFIRMATION
}
