/*
 * Models a preference by key, whether it is set, and its options.
 */
package com.cysanix.fs2.profile.core.domain.models

interface ClientPreferences {
    val key: String
    val set: Boolean
    val options: List<ClientPreferencesOption>
}
