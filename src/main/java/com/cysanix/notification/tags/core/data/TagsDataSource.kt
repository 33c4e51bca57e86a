package com.cysanix.notification.tags.core.data

import android.content.SharedPreferences

/**
 * What a device sync needs: the client's preferences (which remember whether the device was
 * registered), the tags API, the stored tags, the client id and this install's device id.
 */
class TagsDataSource(
    val prefs: SharedPreferences,
    val service: DeviceTagsApi,
    val dao: TagsDao,
    val clientId: String,
    val deviceId: String
)
