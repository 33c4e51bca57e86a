/*
 * Wraps one data source. tagsFlow is taken from the DAO once, at construction, and updateTags
 * sends the tags as a device update through NotificationTags, which must therefore have been
 * initialized.
 */
package com.cysanix.notification.tags.core.data

import com.cysanix.notification.tags.core.NotificationTags
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.Flow

/**
 * The app's way to the device tags: it reads them from the store and hands changes to the device
 * sync, which stores them once the server has them.
 */
class TagsUpdater(private val dataSource: TagsDataSource) {

    val tagsFlow: Flow<List<DeviceTag>> = dataSource.dao.getTags()

    fun updateTags(tags: List<DeviceTag>) {
        NotificationTags.updateDevice(tags = tags)
    }
}
