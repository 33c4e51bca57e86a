/*
 * Converts a client's contact-preference network record into a Parcelable domain value that can be
 * passed in Android bundles. The nested preferences are converted by ContactPreferences.from.
 */
package com.cysanix.fs.profile.domain

import android.os.Parcelable
import com.cysanix.fs.profile.data.model.ClientContactPreferencesNetworkModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientContactPreferences(
    val name: String,
    val client: String,
    val privacyPolicy: String? = null,
    val text: String? = null,
    val preferences: ContactPreferences,
    val key: String? = null
) : Parcelable {

    companion object {
        /**
         * Most fields are copied one to one. Only the nested preferences are converted, and that
         * is where missing flags become false.
         */
        internal fun from(networkModel: ClientContactPreferencesNetworkModel) =
            ClientContactPreferences(
                name = networkModel.name,
                client = networkModel.client,
                privacyPolicy = networkModel.privacyPolicy,
                text = networkModel.text,
                preferences = ContactPreferences.from(networkModel.preferences),
                key = networkModel.key
            )
    }
}
