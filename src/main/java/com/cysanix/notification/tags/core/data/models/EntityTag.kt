/*
 * Holds a notification tag's name, value and optional expiry as a data class.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.tagTypeOf
import com.cysanix.notification.tags.core.domain.models.NotificationTag
import com.cysanix.notification.tags.core.domain.models.TagType

data class EntityTag(
    override val name: String,
    override val value: Any,
    override val expiry: String?
) : NotificationTag {
    /**
     * Computed by tagTypeOf on every read; it is not a constructor property, so equals, hashCode
     * and copy ignore it.
     */
    override val type: TagType
        get() = tagTypeOf(this)
}
