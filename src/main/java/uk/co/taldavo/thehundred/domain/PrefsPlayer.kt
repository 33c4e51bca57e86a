/*
 * Carries a player preference across Parcel boundaries and builds it from a PlayerOption. Writing
 * and reading must keep the same field order and types, since the Parcel holds no field names.
 * mapPlayer turns missing or unparseable options into fixed defaults.
 */
package uk.co.taldavo.thehundred.domain

import android.os.Parcel
import android.os.Parcelable

data class PrefsPlayer(
    val prefId: Int,
    val name: String,
    val order: Int,
    val firstName: String,
    val lastName: String,
    val optaId: Int,
    val optaTeamId: Int,
    val cricVizId: Int,
    val cricVizTeamId: Int,
    val mainImageUrl: String?,
    val selected: Boolean,
    val woman: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel exactly. Adding, removing or reordering one side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prefId)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(optaId)
        parcel.writeInt(optaTeamId)
        parcel.writeInt(cricVizId)
        parcel.writeInt(cricVizTeamId)
        parcel.writeString(mainImageUrl)
        // Booleans are stored as the ints 1 and 0 and read back as non-zero meaning true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (woman) 1 else 0)
    }

    class Creator : Parcelable.Creator<PrefsPlayer> {

        override fun createFromParcel(parcel: Parcel): PrefsPlayer {
            return PrefsPlayer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrefsPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrefsPlayer> = Creator()

        /**
         * A null or non-numeric order becomes Int.MAX_VALUE, so "3" gives 3 and null gives the
         * largest Int. The ids go through orEmpty then toIntOrNull, so null, "" or "12a" all give
         * 0.
         */
        fun mapPlayer(player: PlayerOption, isWoman: Boolean): PrefsPlayer {
            return PrefsPlayer(
                player.id ?: 0,
                player.value ?: "",
                player.metadata?.order?.toIntOrNull() ?: Int.MAX_VALUE,
                player.metadata?.firstName ?: "",
                player.metadata?.lastName ?: "",
                player.metadata?.optaId.orEmpty().toIntOrNull() ?: 0,
                player.metadata?.optaTeamId.orEmpty().toIntOrNull() ?: 0,
                player.metadata?.cricvizId.orEmpty().toIntOrNull() ?: 0,
                player.metadata?.cricvizTeamId.orEmpty().toIntOrNull() ?: 0,
                player.metadata?.mainImageUrl,
                player.selected,
                isWoman
            )
        }
    }
}
