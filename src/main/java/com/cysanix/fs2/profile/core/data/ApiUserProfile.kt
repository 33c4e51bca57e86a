/*
 * Holds a serializable data class that carries a user profile from JSON and exposes it through the
 * UserProfile interface.
 */
package com.cysanix.fs2.profile.core.data

import com.cysanix.fs2.profile.core.domain.models.UserProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "profilePicture" and "birthDate" decode into profilePictureUrl and dob, while other
 * keys match the property names. Only id and email reject a null value.
 */
@Serializable
data class ApiUserProfile(
    override val id: Int,
    override val email: String,
    override val firstName: String?,
    override val lastName: String?,
    override val screenName: String?,
    @SerialName("profilePicture") override val profilePictureUrl: String?,
    @SerialName("birthDate") override val dob: String?,
    override val gender: String?,
    override val address1: String?,
    override val address2: String?,
    override val town: String?,
    override val region: String?,
    override val country: String?,
    override val postcode: String?,
) : UserProfile
