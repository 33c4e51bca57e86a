/*
 * Classifies a tag by its name, trying each sport's two prefixes in enum order and then the three
 * sports' alert name lists.
 */
package com.cysanix.notification.tags.core.domain.models

import com.cysanix.notification.tags.core.data.models.cricketAlertList
import com.cysanix.notification.tags.core.data.models.footBallAlertList
import com.cysanix.notification.tags.core.data.models.rugbyAlertList

/**
 * Reads the kind of a tag from its name: a sport's subscribed prefix names a team, its plain
 * prefix a fixture (the id is the rest of the name), an alert name applies to all matches, and
 * any other name to none.
 */
fun tagTypeOf(tag: NotificationTag): TagType {
    val name = tag.name
    for (sport in SportTagPrefix.values()) {
        // For each sport the subscribed prefix is tried first, so a name that starts with both
        // prefixes becomes a team tag. Across sports, the first match in values() order wins.
        if (name.startsWith(sport.subscribedPrefix)) {
            return TeamTag(name.removePrefix(sport.subscribedPrefix))
        }
        if (name.startsWith(sport.prefix)) {
            return FixtureTag(name.removePrefix(sport.prefix))
        }
    }
    return if (name in footBallAlertList || name in rugbyAlertList || name in cricketAlertList) {
        AllTagType.INSTANCE
    } else {
        NoTagType.INSTANCE
    }
}
