/*
 * Holds a user ID and a provider string together; data-class equality compares both fields.
 */
package com.cysanix.tracker2.models

data class PushNotificationProviderInfo(
        val userId: String,
        val provider: String
)
