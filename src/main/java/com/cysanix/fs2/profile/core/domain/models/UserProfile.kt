/*
 * Models a user's profile fields, all nullable except the id, with helpers that derive a display
 * name and initials.
 */
package com.cysanix.fs2.profile.core.domain.models

interface UserProfile {
    val id: Int
    val firstName: String?
    val lastName: String?
    val email: String?
    val screenName: String?
    val profilePictureUrl: String?

    val dob: String?
    val gender: String?
    val address1: String?
    val address2: String?
    val town: String?
    val region: String?
    val country: String?
    val postcode: String?

    fun getReadableName(): String? {
        // Trimming removes the space left by a missing name, so null and "Smith" give "Smith";
        // both missing give null.
        return "${firstName.orEmpty()} ${lastName.orEmpty()}".trim().takeIf { it.isNotBlank() }
    }

    fun getInitials(): String? {
        // Takes the first character of each present name, so only "Ann" gives "A"; null when
        // neither name contributes a visible character.
        val initials = (firstName?.firstOrNull()?.toString().orEmpty() + lastName?.firstOrNull()?.toString().orEmpty())

        if (initials.isNotBlank())
            return initials

        return null
    }
}
