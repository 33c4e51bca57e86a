/*
 * Holds a user's profile as returned by the server, and is carried inside UserResponse.data; every
 * property is mutable after construction.
 */
package com.cysanix.fs.profile.data.model

/**
 * Only id, email and enabled must be supplied; every other field is nullable and stays null when
 * not given.
 */
data class UserProfileNetworkModel(
    var id: Int,
    var email: String,
    var minorId: String? = null,
    var enabled: Boolean,
    var firstName: String? = null,
    var otherNames: String? = null,
    var lastName: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var town: String? = null,
    var region: String? = null,
    var country: String? = null,
    var postcode: String? = null,
    var contactNumber: String? = null,
    var screenName: String? = null,
    var profilePicture: String? = null
)
