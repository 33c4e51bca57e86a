/*
 * Data class pairing a required status string with a ClientContactPreferencesNetworkModel list.
 */
package com.cysanix.fs.profile.data.model

data class GetContactPreferencesResponse(
    val status: String,
    val data: List<ClientContactPreferencesNetworkModel>
)
