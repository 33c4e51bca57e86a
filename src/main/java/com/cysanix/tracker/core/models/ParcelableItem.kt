/*
 * Lets a screen-view record cross Android parcels, with writeToParcel and CREATOR as a matched
 * pair that reads values back by position.
 */
package com.cysanix.tracker.core.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen as the older tracker reports it: [id] is the moment it was opened (epoch millis),
 * [title] its name, [subtitle] and [tag] the optional content id and description. Parcelled as
 * the three strings and then the time, the order in which the app's parcel creator reads it.
 */
data class ParcelableItem(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val tag: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A parcel keeps no field names, so any change to this write order must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(tag)
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableItem> {
            override fun createFromParcel(source: Parcel): ParcelableItem {
                // A null title reads back as an empty string, while subtitle and tag keep null.
                val title = source.readString().orEmpty()
                val subtitle = source.readString()
                val tag = source.readString()
                // The strings sit in locals because id comes first in the constructor; reading
                // them inline after readLong would take the long from the title's slot.
                return ParcelableItem(source.readLong(), title, subtitle, tag)
            }

            override fun newArray(size: Int): Array<ParcelableItem?> = arrayOfNulls(size)
        }
    }
}
