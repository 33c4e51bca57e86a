package uk.co.taldavo.thehundred.features.player

import androidx.compose.foundation.text.g1
import kotlinx.coroutines.withContext
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/** Builds the list items for [state] and hands them to [adapter] on the main dispatcher. */
suspend fun PlayerFragment.buildItems(state: PlayerViewState, adapter: PlayerAdapter) {
    val profileResponse = state.profile
    val pcbs = state.pcbs as List<ContentBlock>

    val squad = state.squad
    // Without a profile the list stays empty and the adapter is cleared.
    val items: List<Item> = buildList {
        if (profileResponse != null) {
            add(ProfileItem(profileResponse))
            val bio = state.playerBio
            if (!bio.isNullOrEmpty()) {
                add(BioItem(bio))
            }
            // The first content block goes above the articles carousel and the next three go below
            // it. Missing indexes are skipped and blocks past index 3 are ignored.
            pcbs.getOrNull(0)?.let { add(ContentBlockListItem(it)) }
            (state.articles?.data as NewsCarouselItem?)?.takeIf { it.articles.isNotEmpty() }?.let { add(CarouselItem(it)) }
            pcbs.getOrNull(1)?.let { add(ContentBlockListItem(it)) }
            pcbs.getOrNull(2)?.let { add(ContentBlockListItem(it)) }
            pcbs.getOrNull(3)?.let { add(ContentBlockListItem(it)) }
            add(SquadCarouselItem(squad, g1.y0(profileResponse)))
        }
    }

    withContext(dispatchers.mainDispatcher) {
        // Once the list holds the items, loadCarousels puts it back in its place.
        adapter.submitList(items) { loadCarousels() }
    }
}
