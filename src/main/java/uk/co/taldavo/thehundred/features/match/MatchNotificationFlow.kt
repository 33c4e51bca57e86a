/*
 * Wraps a collector so that each emitted list of notification tags is turned into another value
 * before it is passed to upstream. The fixtures list is read according to mode: in mode 0 its
 * items are cast to FixtureInfo and reduced to a single MatchVisibility, while in other modes its
 * Alert items are rebuilt with a fresh enabled flag and any other items are forwarded unchanged.
 * Each emit forwards exactly one value upstream.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.notification.tags.core.common.FixtureInfo
import com.cysanix.notification.tags.core.domain.models.NotificationTag
import com.cysanix.notification.tags.core.domain.models.FixtureTag
import com.cysanix.notification.tags.core.domain.models.TeamTag
import kotlinx.coroutines.flow.FlowCollector
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.entities.NotificationEntry

// Mode 0 turns the notification tags into the match visibility, any other mode refreshes the alerts' enabled state
class MatchNotificationFlow(private val upstream: FlowCollector<Any?>, private val fixtures: List<Any>, val mode: Int) : FlowCollector<Any?> {
    /**
     * The incoming value is cast to a list of NotificationTag in every mode; a value that is not a
     * List throws ClassCastException, and the element types are checked only when tags are read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> value as List<NotificationTag>
            else -> value as List<NotificationTag>
        }.let { tags ->
            when (mode) {
                0 -> upstream.emit(
                    fixtures
                        .map { fixture ->
                            val teamTags =
                                tags
                                    .mapNotNull { tag ->
                                        tag.type.let {
                                            // A tag counts as true only when its value is exactly
                                            // true, so null and false both give false; with
                                            // duplicate team ids, toMap keeps the last. Example:
                                            // tags TeamTag 10 = true and TeamTag 20 = null give
                                            // {10=true, 20=false}.
                                            if (it is TeamTag) {
                                                it.teamId to (tag.value == true)
                                            } else {
                                                null
                                            }
                                        }
                                    }.toMap()
                            val fixtureTags =
                                tags
                                    .mapNotNull { tag ->
                                        tag.type.let {
                                            if (it is FixtureTag) {
                                                it.fixtureId to (tag.value == true)
                                            } else {
                                                null
                                            }
                                        }
                                    }.toMap()
                            // Throws ClassCastException if a fixture is not a FixtureInfo; a team
                            // or fixture that has no tag looks up as null, not false.
                            val fixtureId = fixture as FixtureInfo
                            val homeEnabled = teamTags[fixtureId.homeTeamId]
                            val awayEnabled = teamTags[fixtureId.awayTeamId]
                            val fixtureEnabled = fixtureTags[fixtureId.fixtureId]
                            // Keying by fixture id merges duplicates, and values.first then takes
                            // the entry of the first fixture id in list order, so that fixture
                            // alone decides the visibility; an empty fixtures list makes first
                            // throw NoSuchElementException.
                            fixtureId.fixtureId to
                                (
                                    okhttp3.internal.platform.l.w(homeEnabled, fixtureEnabled) or
                                        okhttp3.internal.platform.l.w(awayEnabled, fixtureEnabled)
                                )
                        }.toMap()
                        .values
                        .first()
                        .let {
                            if (it) {
                                MatchVisibility.ENABLED
                            } else {
                                MatchVisibility.DISABLED
                            }
                        },
                )
                else ->
                    upstream.emit(
                        fixtures
                            .map { alert ->
                                if (alert is Alert) {
                                    // Only the alert's first tag name is matched, against the
                                    // first tag with that name; no match or a value that is not
                                    // true gives false, and an alert with no tag names throws
                                    // NoSuchElementException.
                                    Alert(
                                        alert.textRes,
                                        alert.tagNames,
                                        tags.firstOrNull { it.name == alert.tagNames.first() }?.value == true,
                                    ) as NotificationEntry
                                } else {
                                    alert
                                }
                            },
                    )
            }
        }
    }
}
