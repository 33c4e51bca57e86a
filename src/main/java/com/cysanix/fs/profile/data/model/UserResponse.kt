/*
 * Pairs a status string with an optional profile.
 */
package com.cysanix.fs.profile.data.model

/**
 * data defaults to null, so a status can stand alone.
 */
data class UserResponse(
    var status: String,
    var data: UserProfileNetworkModel? = null
)
