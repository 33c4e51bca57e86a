/*
 * Checks how CmsItem and DiffCallback decide row identity for DiffUtil. The int each one is built
 * with selects the list, and with it the key that areItemsTheSame compares, while
 * areContentsTheSame compares whole items.
 */
package uk.co.taldavo.thehundred.features.cms

import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter
import uk.co.taldavo.thehundred.features.match.lineups.LineupsTeamItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CmsItemTest {

    private fun filter(feedId: String, checked: Boolean) = FixtureFilter(null, "Venue", feedId, null, checked, null)

    @Test
    fun `rows are the same row by their list's key, and unchanged only when equal`() {
        val filters = CmsItem<FixtureFilter>(2)
        // Toggling a filter keeps the row (same feed id) but changes its contents.
        assertTrue(filters.areItemsTheSame(filter("f1", false), filter("f1", true)))
        assertFalse(filters.areContentsTheSame(filter("f1", false), filter("f1", true)))
        assertFalse(filters.areItemsTheSame(filter("f1", false), filter("f2", false)))

        val teams = DiffCallback<LineupsTeamItem>(6)
        // These two items differ in their first list yet count as the same row, while the next
        // line shows that the last Boolean does tell rows apart.
        assertTrue(teams.areItemsTheSame(LineupsTeamItem(listOf("p"), emptyList<Any>(), true), LineupsTeamItem(emptyList<Any>(), emptyList<Any>(), true)))
        assertFalse(teams.areItemsTheSame(LineupsTeamItem(emptyList<Any>(), emptyList<Any>(), true), LineupsTeamItem(emptyList<Any>(), emptyList<Any>(), false)))
    }

    @Test
    fun `a list without a key compares whole items`() {
        val other = CmsItem<String>(17)
        assertTrue(other.areItemsTheSame("a", "a"))
        assertFalse(other.areItemsTheSame("a", "b"))
    }
}
