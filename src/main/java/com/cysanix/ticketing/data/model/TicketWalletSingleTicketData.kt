/*
 * Models one ticket as both a Room table row and an Android Parcelable, so the same object can be
 * stored locally and passed between components. Its columns are the constructor properties, while
 * the two @Ignore Date fields are neither stored nor parcelled. Event start and end times are kept
 * as UTC timestamp strings and turned into Date objects on demand by parsing. Parcelling writes
 * every constructor property in a fixed order, and the Parcel constructor reads them back in that
 * same order, so the two lists must change together.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each row is keyed by id, which defaults to an empty string, so tickets built without an id share
 * that key. status has no default and must always be supplied.
 */
@Entity
class TicketWalletSingleTicketData(
        @PrimaryKey var id: String = "",
        var eventName: String? = null,
        var entered: String? = null,
        var updated: String? = null,
        var sourceSystemId: String? = null,
        var sourceSystem: String? = null,
        var ownerId: Int = 0,
        var currentOwnerId: Int = 0,
        var attended: Boolean? = null,
        var cancelled: Boolean? = null,
        var deleted: Boolean? = null,
        var cancellationDate: String? = null,
        var eventStart: String? = null,
        var eventEnd: String? = null,
        var seatNumber: String? = null,
        var seatRow: String? = null,
        var blockReference: String? = null,
        var areaName: String? = null,
        var priceBand: String? = null,
        var priceClass: String? = null,
        var price: Double = 0.0,
        var seatReference: String? = null,
        var transactionDate: String? = null,
        var sourceSystemCustomerId: String? = null,
        var sourceSystemEventId: String? = null,
        var sourceSystemVenueId: String? = null,
        var sourceSystemVenueName: String? = null,
        var barcode: String? = null,
        var linearBarcodeType: String? = null,
        var matrixBarcodeType: String? = null,
        var metadata: TicketWalletEventMetaData? = null,
        var status: String,
        var transferable: Boolean? = false,
        var pendingTransfers: Boolean? = false,
        var barcodeVisibilityWindow: Int = 3,
        var entranceGate: String? = null,
        var year: Int? = null,
        var memberId: String? = null,
        var isSeasonTicket: Boolean = false
) : Parcelable {

    // Excluded from Room columns and not written to the parcel, so a value set through
    // setStartDate or setEndDate is lost after storage or parcelling. getStartDate and getEndDate
    // parse the strings instead of reading these fields.
    @Ignore
    private var startDate: Date? = Date()
    @Ignore
    private var endDate: Date? = Date()

    // Derived from eventEnd, which is an ISO-8601 UTC timestamp
    fun getEndDate(): Date? {
        // A new SimpleDateFormat is built on each call and pinned to UTC, so the result is the
        // same instant whatever the device zone. A null eventEnd returns null. A string that does
        // not follow the pattern, such as one without the three millisecond digits, makes parse
        // throw ParseException.
        val date = eventEnd?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(it)
        }
        return date
    }

    // Derived from eventStart, which is an ISO-8601 UTC timestamp
    fun getStartDate(): Date? {
        // Same parsing as getEndDate, applied to eventStart.
        val date = eventStart?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(it)
        }
        return date
    }

    fun setEndDate(endDate: Date?) {
        this.endDate = endDate
    }

    fun setStartDate(startDate: Date?) {
        this.startDate = startDate
    }

    // Returns 0 because no field is written as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here must match the Parcel constructor exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eventName)
        parcel.writeString(entered)
        parcel.writeString(updated)
        parcel.writeString(sourceSystemId)
        parcel.writeString(sourceSystem)
        parcel.writeInt(ownerId)
        parcel.writeInt(currentOwnerId)
        // Nullable Booleans go through writeValue, which records a type tag, so null survives the
        // round trip and is read back with readValue.
        parcel.writeValue(attended)
        parcel.writeValue(cancelled)
        parcel.writeValue(deleted)
        parcel.writeString(cancellationDate)
        parcel.writeString(eventStart)
        parcel.writeString(eventEnd)
        parcel.writeString(seatNumber)
        parcel.writeString(seatRow)
        parcel.writeString(blockReference)
        parcel.writeString(areaName)
        parcel.writeString(priceBand)
        parcel.writeString(priceClass)
        parcel.writeDouble(price)
        parcel.writeString(seatReference)
        parcel.writeString(transactionDate)
        parcel.writeString(sourceSystemCustomerId)
        parcel.writeString(sourceSystemEventId)
        parcel.writeString(sourceSystemVenueId)
        parcel.writeString(sourceSystemVenueName)
        parcel.writeString(barcode)
        parcel.writeString(linearBarcodeType)
        parcel.writeString(matrixBarcodeType)
        // Written with the caller's flags. A null metadata is written as null and comes back as
        // null.
        parcel.writeParcelable(metadata, flags)
        parcel.writeString(status)
        parcel.writeValue(transferable)
        parcel.writeValue(pendingTransfers)
        parcel.writeInt(barcodeVisibilityWindow)
        parcel.writeString(entranceGate)
        // writeValue keeps a null year distinct from any number.
        parcel.writeValue(year)
        parcel.writeString(memberId)
        // The Boolean is stored as 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(if (isSeasonTicket) 1 else 0)
    }

    // Android looks up the static field named CREATOR to rebuild instances, and this named
    // companion object supplies it.
    companion object CREATOR : Parcelable.Creator<TicketWalletSingleTicketData> {
        override fun createFromParcel(parcel: Parcel): TicketWalletSingleTicketData {
            return TicketWalletSingleTicketData(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<TicketWalletSingleTicketData?> {
            return arrayOfNulls(size)
        }
    }

    // Reads fields in exactly the order writeToParcel wrote them, and a misordered read shifts
    // every later value. A null id or status falls back to an empty string, and the as? casts turn
    // a null or non-matching value into null.
    constructor(parcel: Parcel) : this(
            id = parcel.readString() ?: "",
            eventName = parcel.readString(),
            entered = parcel.readString(),
            updated = parcel.readString(),
            sourceSystemId = parcel.readString(),
            sourceSystem = parcel.readString(),
            ownerId = parcel.readInt(),
            currentOwnerId = parcel.readInt(),
            attended = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            cancelled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            deleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            cancellationDate = parcel.readString(),
            eventStart = parcel.readString(),
            eventEnd = parcel.readString(),
            seatNumber = parcel.readString(),
            seatRow = parcel.readString(),
            blockReference = parcel.readString(),
            areaName = parcel.readString(),
            priceBand = parcel.readString(),
            priceClass = parcel.readString(),
            price = parcel.readDouble(),
            seatReference = parcel.readString(),
            transactionDate = parcel.readString(),
            sourceSystemCustomerId = parcel.readString(),
            sourceSystemEventId = parcel.readString(),
            sourceSystemVenueId = parcel.readString(),
            sourceSystemVenueName = parcel.readString(),
            barcode = parcel.readString(),
            linearBarcodeType = parcel.readString(),
            matrixBarcodeType = parcel.readString(),
            metadata = parcel.readParcelable(TicketWalletEventMetaData::class.java.classLoader),
            status = parcel.readString() ?: "",
            transferable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            pendingTransfers = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            barcodeVisibilityWindow = parcel.readInt(),
            entranceGate = parcel.readString(),
            year = parcel.readValue(Int::class.java.classLoader) as? Int,
            memberId = parcel.readString(),
            isSeasonTicket = parcel.readInt() != 0
    )
}
