/*
 * Request body listing the ids of the tickets to transfer.
 */
package com.cysanix.ticketing.core.data.api.models

data class ApiTicketTransferBody(
    val ids: List<String>
)
