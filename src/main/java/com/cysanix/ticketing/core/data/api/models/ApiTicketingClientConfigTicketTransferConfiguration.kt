/*
 * Nested transfer settings; codeLength backs ApiTicketingClientConfig.ticketTransferCodeLength.
 */
package com.cysanix.ticketing.core.data.api.models

data class ApiTicketingClientConfigTicketTransferConfiguration(
    val codeLength: Int,
)
