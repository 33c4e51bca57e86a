/*
 * Redeem request: a code plus ticket codes, serialised as "ids".
 */
package com.cysanix.ticketing.core.data.api.models

import com.google.gson.annotations.SerializedName

data class ApiTicketRedeemBody(
    val code: String,
    @SerializedName("ids") val ticketCodes: List<String>
)
