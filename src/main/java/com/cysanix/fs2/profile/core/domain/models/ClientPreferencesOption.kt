/*
 * Models one preference option: an id, a value, string metadata and its selection.
 */
package com.cysanix.fs2.profile.core.domain.models

interface ClientPreferencesOption {
    val id: Int
    val metadata: Map<String, String>
    val value: String
    val selected: Boolean
}
