/*
 * Data class bundling required name, client and preferences; privacyPolicy, text and key may be
 * null.
 */
package com.cysanix.fs.profile.data.model

data class ClientContactPreferencesNetworkModel(
    val name: String,
    val client: String,
    val privacyPolicy: String?,
    val text: String?,
    val preferences: ContactPreferencesNetworkModel,
    val key: String?
)
