package com.cysanix.fs.auth.data.model

import kotlinx.serialization.Serializable

/**
 * What the backend shows of another user: their id and, when set, their screen name and profile
 * picture.
 */
@Serializable
data class PublicUserNetworkModel(
    val id: Int,
    val screenName: String? = null,
    val profilePicture: String? = null
)
