/*
 * A NotificationTag with a name, an untyped value and an optional expiry string. Its type is not
 * stored: tagTypeOf recomputes it from the tag on every access.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.tagTypeOf
import com.cysanix.notification.tags.core.domain.models.NotificationTag
import com.cysanix.notification.tags.core.domain.models.TagType

data class ApiTag(
    override val name: String,
    override val value: Any,
    override val expiry: String?
): NotificationTag {
    override val type: TagType
        get() = tagTypeOf(this)
}
