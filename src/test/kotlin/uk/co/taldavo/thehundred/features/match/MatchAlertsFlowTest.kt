/*
 * Checks TabFilterFlow, which turns a flow of device notification tags into one of two results,
 * chosen by its last argument: the match's bell state or a ticked alert list. Tags are in-memory
 * NotificationTag objects, and only the first value each flow emits is read.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.notification.tags.core.common.FixtureInfo
import com.cysanix.notification.tags.core.domain.models.NotificationTag
import com.cysanix.notification.tags.core.domain.models.TagType
import com.cysanix.notification.tags.core.domain.models.tagTypeOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.MatchVisibility

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchAlertsFlowTest {

    /**
     * Minimal tag with no expiry; its type is whatever tagTypeOf derives from the tag itself.
     */
    private class Tag(override val name: String, override val value: Any) : NotificationTag {
        override val expiry: String? = null
        override val type: TagType get() = tagTypeOf(this)
    }

    private fun bell(vararg tags: Tag) = runBlocking {
        // Fixture 77 with teams 1 and 2. Mode 0 makes the first emitted value a MatchVisibility.
        TabFilterFlow(flowOf(tags.toList()), listOf(FixtureInfo("77", "1", "2")), 0).first()
    }

    @Test
    fun `the bell is on when the fixture is followed or either team is, and a fixture switched off stays off`() {
        assertEquals(MatchVisibility.DISABLED, bell())
        assertEquals(MatchVisibility.ENABLED, bell(Tag("c-subscribed-cricviz-2", true)))
        assertEquals(MatchVisibility.ENABLED, bell(Tag("c-cricviz-77", true)))
        // Team 1 is followed, but the fixture's own tag set to false wins and keeps the bell off.
        assertEquals(MatchVisibility.DISABLED, bell(Tag("c-subscribed-cricviz-1", true), Tag("c-cricviz-77", false)))
        // Another fixture's tag and a tag value other than true count for nothing.
        assertEquals(MatchVisibility.DISABLED, bell(Tag("c-cricviz-78", true), Tag("c-subscribed-cricviz-1", "yes")))
    }

    @Test
    fun `the alert list is ticked from the device tags by each alert's tag name`() = runBlocking {
        val alerts = listOf(Alert(1, listOf("resultAlert"), false), Alert(2, listOf("sessionsAlert"), true))
        // Mode 1 yields the alert list. Each alert's checked flag is replaced from the tags, so
        // alert 2's initial true becomes false because no tag names it.
        val ticked = TabFilterFlow(flowOf(listOf(Tag("resultAlert", true))), alerts, 1).first() as List<*>
        assertEquals(listOf(true, false), ticked.map { (it as Alert).isChecked })
        assertEquals(listOf(1, 2), ticked.map { (it as Alert).textRes })
    }
}
