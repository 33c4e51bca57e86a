/*
 * Checks the tag factory functions: fixture and team tags get names built from the sport prefix
 * and the id, with an expiry string in UTC format, and each tag's `type` reads back its kind from
 * the name.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.AllTagType
import com.cysanix.notification.tags.core.domain.models.FixtureTag
import com.cysanix.notification.tags.core.domain.models.NoTagType
import com.cysanix.notification.tags.core.domain.models.SportTagPrefix
import com.cysanix.notification.tags.core.domain.models.TeamTag
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeviceTagKtTest {

    @Test
    fun fixtureAndTeamTagsAreNamedByPrefixAndReadBackAsTheirKind() {
        // An expiry of 19:30 on 1 Aug 2024 is written as "2024-08-01T19:30:00.000Z", and the
        // fixture value defaults to true.
        val fixture = createFixtureTag("123", SportTagPrefix.CRICKET_CRICVIZ, expiry = LocalDateTime.of(2024, 8, 1, 19, 30))
        val team = createTeamTag("123", SportTagPrefix.CRICKET_CRICVIZ, value = false)

        assertEquals(DeviceTag("c-cricviz-123", true, "2024-08-01T19:30:00.000Z"), fixture)
        // A team tag carries no expiry, and its value is whatever is passed, here false.
        assertEquals(DeviceTag("c-subscribed-cricviz-123", false, null), team)
        // Same id, different kinds: the subscribed prefix keeps the team tag apart from the fixture.
        assertEquals(FixtureTag("123"), fixture.type)
        assertEquals(TeamTag("123"), team.type)
    }

    @Test
    fun alertTagsApplyToAllMatchesAndOtherNamesToNone() {
        // The wicket alert constant is typed as applying to all matches.
        assertEquals(AllTagType.INSTANCE, createAlertTag(CRICKET_ALERT_WICKET).type)
        assertEquals(NoTagType.INSTANCE, createAlertTag("breakingNews").type)
        // An alert tag has no expiry.
        assertNull(createAlertTag("breakingNews").expiry)
    }
}
