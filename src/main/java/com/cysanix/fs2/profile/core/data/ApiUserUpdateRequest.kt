/*
 * Holds one user profile update as a request body that kotlinx.serialization can encode and
 * decode.
 */
package com.cysanix.fs2.profile.core.data

import kotlinx.serialization.Serializable

/**
 * All fifteen fields are nullable strings with no default values, so every argument must be passed
 * when building one, even if it is null.
 */
@Serializable
data class ApiUserUpdateRequest(
    val firstName: String?,
    val otherNames: String?,
    val lastName: String?,
    val screenName: String?,
    val birthDate: String?,
    val gender: String?,
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val country: String?,
    val postcode: String?,
    val contactNumber: String?,
    val profilePicture: String?,
    val language: String?
)
