/*
 * Builds a Parcelable favourite-team option from a network record and returns null when the id,
 * value or optaId is missing.
 */
package com.cysanix.fs.profile.domain

import android.os.Parcelable
import com.cysanix.fs.profile.data.model.FavouriteTeamNetworkModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FavouriteTeamOption(
    val id: Int,
    val name: String,
    val optaId: String,
    val selected: Boolean,
    val compId: String?,
    val hidden: Boolean,
    val crestUrl: String?
) : Parcelable {

    companion object {
        /**
         * Placeholder option with id -1, blank strings and no crest, not selected and not hidden.
         */
        val EMPTY = FavouriteTeamOption(-1, "", "", false, "", false, null)

        internal fun from(model: FavouriteTeamNetworkModel): FavouriteTeamOption? {
            if (model.id == null || model.value == null) {
                return null
            }

            // This covers a null metadata block as well as a null optaId. After both checks, smart
            // casts let id, value and metadata be read as non-null below.
            if (model.metadata?.optaId == null) {
                return null
            }

            return FavouriteTeamOption(
                model.id, model.value, model.metadata.optaId, model.selected,
                model.metadata.compId, model.metadata.hidden, model.metadata.crestUrl
            )
        }
    }
}
