/*
 * Three non-null flags with no defaults, so callers must supply all of them.
 */
package com.cysanix.fs.profile.data.model

data class ContactPreferencesRequestBody(
    val email: Boolean,
    val sms: Boolean,
    val post: Boolean
)
