package uk.co.taldavo.thehundred.features.venues

import kotlinx.coroutines.withContext
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.domain.Venue

/**
 * Maps the filtered venues into list items (an empty item when the filter matches nothing,
 * otherwise interleaving content blocks every 3 rows once there are enough rows) and submits
 * the list to the adapter on the main dispatcher.
 */
class BuildVenueItemsLambda(
    private val state: ViewState,
    private val fragment: VenueListFragment,
    private val adapter: VenueListAdapter
) : suspend () -> Unit {

    override suspend fun invoke() {
        val venues = state.filteredVenues

        // A null filter shows all venues with no empty item; only a filter that matches nothing
        // shows the empty item.
        val items = if (venues != null && venues.isEmpty()) {
            listOf(EmptyListItem())
        } else {
            val displayVenues = (venues ?: emptyList<Any?>()).filterIsInstance<Venue>().map<Venue, ListItem> { VenueListItem(it) }.toMutableList()

            state.pcbs.filterIsInstance<ContentBlock>().forEachIndexed { index, contentBlock ->
                val adSpot = 2 + index * 3
                // A block is added only if the list already reaches its slot, so short lists get
                // fewer blocks.
                if (displayVenues.size >= adSpot) {
                    displayVenues.add(adSpot, ContentBlockListItem(contentBlock))
                }
            }

            displayVenues
        }

        // submitList must run on the main thread.
        withContext(fragment.dispatchers.mainDispatcher) {
            adapter.submitList(items, fragment::submitCallback)
        }
    }
}
