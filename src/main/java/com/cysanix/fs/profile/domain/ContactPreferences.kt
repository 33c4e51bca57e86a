/*
 * Holds two contact flags as a Parcelable value built from a network record whose flags may be
 * absent.
 */
package com.cysanix.fs.profile.domain

import android.os.Parcelable
import com.cysanix.fs.profile.data.model.ContactPreferencesNetworkModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactPreferences(
    val email: Boolean,
    val set: Boolean = false
) : Parcelable {

    companion object {
        /**
         * A null email or set flag maps to false, so both fields always hold a definite value.
         */
        internal fun from(networkModel: ContactPreferencesNetworkModel) =
            ContactPreferences(
                email = networkModel.email ?: false,
                set = networkModel.set ?: false
            )
    }
}
