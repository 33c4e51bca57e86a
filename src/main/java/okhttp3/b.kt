/*
 * Assembles a fixture list's rows in order: content blocks, then fixture cards with widgets
 * inserted among them, then at most one placeholder row when there are no fixtures.
 */
package okhttp3

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.features.fixtures.ContentBlockItem
import uk.co.taldavo.thehundred.features.fixtures.FdpWidgetItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureCheckboxItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureDataItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureEmptyItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureListItem

/**
 * The app's fixture-list row builder, filed by the optimizer under this name (the fixtures tab's
 * list update calls it as okhttp3.b.a).
 */
object b {
    /**
     * The rows of a fixture list: the campaign blocks ([pcbs]) first, then one card per fixture,
     * with each widget of [fdpWidgets] placed at its position among the cards. With no fixture,
     * a loading row while [isLoading], else (when [showEmpty]) the empty banner, which says whether
     * filters are applied ([filtered]).
     */
    @JvmStatic
    fun a(
        fixtures: List<FixtureItem>,
        pcbs: List<*> = emptyList<ContentBlock>(),
        fdpWidgets: Map<*, *> = emptyMap<Int, FdpWidgetResult>(),
        isLoading: Boolean = false,
        showEmpty: Boolean = false,
        filtered: Boolean = false,
    ): List<FixtureListItem> {
        // Entries of pcbs that are not ContentBlock are dropped silently.
        val blocks = pcbs.filterIsInstance<ContentBlock>().map { ContentBlockItem(it) }
        val cards = fixtures.mapTo(ArrayList<FixtureListItem>()) { FixtureDataItem(it) }
        // Widgets go in by ascending key, each into the list that already holds the earlier
        // widgets, with positions clamped to 0..size. For example, cards A,B,C with keys 10, 1 and
        // -3 give W-3,W1,A,B,C,W10. Entries whose key is not an Int, or whose value is not an
        // FdpWidgetResult, are skipped.
        fdpWidgets.entries
            .filter { it.key is Int && it.value is FdpWidgetResult }
            .sortedBy { it.key as Int }
            .forEach { (position, widget) ->
                cards.add((position as Int).coerceIn(0, cards.size), FdpWidgetItem(widget as FdpWidgetResult))
            }
        val rows = ArrayList<FixtureListItem>(blocks)
        rows += cards
        // Only fixtures decide emptiness, so widgets can still sit above the placeholder. Loading
        // wins over showEmpty, and with neither set no placeholder is added.
        if (fixtures.isEmpty()) {
            if (isLoading) {
                rows += FixtureEmptyItem()
            } else if (showEmpty) {
                rows += FixtureCheckboxItem(filtered)
            }
        }
        return rows
    }
}
