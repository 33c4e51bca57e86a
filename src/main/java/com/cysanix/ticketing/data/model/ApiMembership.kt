/*
 * Immutable membership record in which every field except id and season may be null.
 */
package com.cysanix.ticketing.data.model

import b.a.b.j.e.b_2
import com.google.gson.annotations.SerializedName

data class ApiMembership(
    override val id: String,
    @SerializedName("membershipName")
    override val name: String?,
    @SerializedName("membershipYear")
    override val year: Int?,
    override val loyaltyPoints: Float?,
    override val memberId: String?,
    override val cardNumber: String?,
    override val season: Boolean,
    override val barcode: String?,
    override val seatNumber: String?,
    override val seatRow: String?,
    override val blockReference: String?,
    override val areaName: String?
) : b_2
