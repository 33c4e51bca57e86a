/*
 * API form of TransferTicket, holding an id, a code and an ApiTicket.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.TransferTicket

data class ApiTransferTicket(
    override val id: String,
    override val code: String,
    override val ticket: ApiTicket,
) : TransferTicket
