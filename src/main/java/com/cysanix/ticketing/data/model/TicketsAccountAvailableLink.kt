/*
 * Holds one account-link entry and carries it between Android components through a Parcel, writing
 * and reading its four fields in the same order.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable

class TicketsAccountAvailableLink(
    var email: String? = null,
    var sourceSystemId: String? = null,
    var sourceSystemUserId: String? = null,
    var linked: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any nonzero byte
     * becomes true for linked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(sourceSystemId)
        parcel.writeString(sourceSystemUserId)
        parcel.writeByte(if (linked) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketsAccountAvailableLink> {
        override fun createFromParcel(parcel: Parcel): TicketsAccountAvailableLink {
            return TicketsAccountAvailableLink(parcel)
        }

        override fun newArray(size: Int): Array<TicketsAccountAvailableLink?> {
            return arrayOfNulls(size)
        }
    }

}
