/*
 * Bundles app version, build type, application ID and device ID into one read-only value.
 */
package com.cysanix.tracker2.models

data class TrackerConfig(
        val appVersionName: String,
        val appVersionCode: Int,
        val applicationId: String,
        val buildType: String,
        val deviceId: String
)
