/*
 * Groups an account email, whether it is linked, and its linked accounts.
 */
package com.cysanix.ticketing.data.model

data class TicketWalletMyAccountEmail(var email: String, var isLinked: Boolean, var accounts: List<TicketWalletLinkedAccount>)
