/*
 * Optional match and team identifiers, sent between Android components as a Parcelable; the Parcel
 * constructor reads values in the order writeToParcel writes them.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable

class TicketWalletEventMetaData(
    var matchId: Int? = null,
    var awayTeamId: String? = null,
    var homeTeamId: String? = null
) : Parcelable {
    /**
     * writeValue tags the value, so a null matchId round-trips as null, and the safe cast yields
     * null for it.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as? Int,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(matchId)
        writeString(awayTeamId)
        writeString(homeTeamId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires in order to find a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketWalletEventMetaData> = object : Parcelable.Creator<TicketWalletEventMetaData> {
            override fun createFromParcel(source: Parcel): TicketWalletEventMetaData = TicketWalletEventMetaData(source)
            override fun newArray(size: Int): Array<TicketWalletEventMetaData?> = arrayOfNulls(size)
        }
    }
}
