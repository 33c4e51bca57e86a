/*
 * Carries the profile fields a caller sends, all optional and null by default, so a request sets
 * only the fields it names.
 */
package com.cysanix.fs.profile.data.model

/**
 * Unlike the profile model, it has no id, email, enabled or minorId, and adds language.
 */
data class UserRequest(
    var firstName: String? = null,
    var otherNames: String? = null,
    var lastName: String? = null,
    var screenName: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var town: String? = null,
    var region: String? = null,
    var country: String? = null,
    var postcode: String? = null,
    var contactNumber: String? = null,
    var profilePicture: String? = null,
    var language: String? = null
)
