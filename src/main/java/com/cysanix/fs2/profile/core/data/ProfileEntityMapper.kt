package com.cysanix.fs2.profile.core.data

import com.cysanix.fs2.profile.core.entities.ProfileEntity

/**
 * The update request for an entity: each field is copied as it is, and the language is the one the
 * caller passes.
 */
internal fun ProfileEntity.toApiUserProfile(language: String): ApiUserUpdateRequest = ApiUserUpdateRequest(
    firstName = firstName,
    otherNames = otherNames,
    lastName = lastName,
    screenName = screenName,
    birthDate = birthDate,
    gender = gender,
    address1 = address1,
    address2 = address2,
    town = town,
    region = region,
    country = country,
    postcode = postcode,
    contactNumber = contactNumber,
    profilePicture = profilePicture,
    language = language
)
