/*
 * Parcelable team preference carrying both men's and women's ids, written and rebuilt field by
 * field in one fixed order.
 */
package uk.co.taldavo.thehundred.domain

import android.os.Parcel
import android.os.Parcelable

data class PrefsTeam(
    val id: Int,
    val name: String,
    val order: Int,
    val mensTeamOptaId: Int,
    val womensTeamOptaId: Int,
    val selected : Boolean
) : Parcelable {
    /**
     * Resolves the team from the men's id only, whatever the women's id holds.
     */
    fun getTeam() : Team? {
        return Team.fromTeamId(mensTeamOptaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(order)
        dest.writeInt(mensTeamOptaId)
        dest.writeInt(womensTeamOptaId)
        // The Boolean is sent as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if(selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrefsTeam> = object : Parcelable.Creator<PrefsTeam> {
            // Reads must mirror the write order in writeToParcel exactly; name is asserted
            // non-null because it was written from a non-null field.
            override fun createFromParcel(source: Parcel): PrefsTeam = PrefsTeam(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<PrefsTeam?> = arrayOfNulls(size)
        }
    }
}
