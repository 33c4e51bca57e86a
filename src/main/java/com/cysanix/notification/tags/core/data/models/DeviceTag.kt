/*
 * A Room entity stored in the TAG_TABLE table and keyed by tag name, so each name maps to at most
 * one row. The expiry defaults to null, and the type is computed by tagTypeOf on every read.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.tagTypeOf
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysanix.notification.tags.core.domain.models.NotificationTag
import com.cysanix.notification.tags.core.domain.models.TagType

@Entity(tableName = TAG_TABLE)
data class DeviceTag(
    @PrimaryKey
    override val name: String,
    override val value: Any,
    override val expiry: String? = null
) : NotificationTag {
    override val type: TagType
        get() = tagTypeOf(this)
}
