/*
 * Email is nullable but must be passed; only set defaults to null.
 */
package com.cysanix.fs.profile.data.model

data class ContactPreferencesNetworkModel(
    val email: Boolean?,
    val set: Boolean? = null
)
