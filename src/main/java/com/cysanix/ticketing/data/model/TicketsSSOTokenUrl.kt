/*
 * Carries a single-sign-on token URL, which stays null until one is set.
 */
package com.cysanix.ticketing.data.model

class TicketsSSOTokenUrl(
    var url: String? = null
)
