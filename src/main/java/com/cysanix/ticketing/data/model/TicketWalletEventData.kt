/*
 * Event data and its tickets, sent between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor must read them back in that same
 * order and with the same types. CREATOR rebuilds objects by calling that constructor.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class TicketWalletEventData(
    var eventName: String,
    var sourceSystemEventId: String,
    var rawEventStart: Date?,
    var eventStart: String?,
    var sourceSystemVenueName: String?,
    var tickets: Array<TicketWalletSingleTicketData>,
    var numOfTickets: String,
    var expired: Boolean
) : Parcelable {
    /**
     * On read, null strings in required fields become empty strings and a missing ticket array
     * becomes empty. rawEventStart is never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        Date(parcel.readLong()),
        parcel.readString(),
        parcel.readString(),
        (parcel.createTypedArray(TicketWalletSingleTicketData.CREATOR) ?: arrayOf<TicketWalletSingleTicketData>()),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeString(sourceSystemEventId)
        // A null date is written as 0, so it comes back as Date(0), the epoch, not as null.
        parcel.writeLong(rawEventStart?.time ?: 0)
        parcel.writeString(eventStart)
        parcel.writeString(sourceSystemVenueName)
        parcel.writeTypedArray(tickets, flags)
        parcel.writeString(numOfTickets)
        // A boolean is stored as one byte: 1 for true, 0 for false; any nonzero byte reads back as
        // true.
        parcel.writeByte(if (expired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketWalletEventData> {
        override fun createFromParcel(parcel: Parcel): TicketWalletEventData {
            return TicketWalletEventData(parcel)
        }

        override fun newArray(size: Int): Array<TicketWalletEventData?> {
            return arrayOfNulls(size)
        }
    }
}
