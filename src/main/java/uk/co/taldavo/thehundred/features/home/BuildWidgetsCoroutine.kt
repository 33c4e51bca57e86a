/*
 * Builds the ordered list of home screen items from one HomeViewState snapshot, then submits it on
 * the main dispatcher. Each item is added only when its data is present, so missing sections
 * simply drop out while the rest keep their relative order. The header always comes first, and
 * content blocks home1 to home7 sit between trending, FDP widgets, fixtures, team, stats and two
 * news carousels. Submission goes through PublishWidgetsCoroutine, which calls back into the
 * fragment once the list is applied.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.text.g1
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

class BuildWidgetsCoroutine(
    private val homeViewState: HomeViewState,
    private val homeFragment: HomeFragment,
    private val publishWidgets: PublishWidgets
) {
    suspend operator fun invoke() {
        // The order of appends below is the order in which the items are displayed.
        val items = mutableListOf<BaseItem<*>>()

        items.add(HomeHeaderItem(this.homeViewState.myTeam, this.homeViewState.header))

        val trendingResource = this.homeViewState.trendingItems
        // Because && binds tighter than ||, this reads as (non-null and not x0) or w0.
        if (trendingResource != null && !g1.x0(trendingResource) || g1.w0(trendingResource)) {
            items.add(TrendingItem(trendingResource!!))
        }

        this.homeViewState.myTeamMatches.isEmpty()

        (this.homeViewState.fdpWidgets[1] as? FdpWidgetResult.Success)?.let { success ->
            items.add(FdpItem(success))
        }

        (this.homeViewState.pcbs["home1"] as? ContentBlock)?.let { contentBlock1 ->
            items.add(ContentItem(contentBlock1))
        }

        val fixtures = this.homeViewState.fixtures
        val results = this.homeViewState.results

        // The fixtures item needs both resources, so having only one of them adds nothing.
        if (fixtures != null && results != null) {
            // A null data value becomes an empty list, so the item can still show while its data
            // loads.
            val fixturesList = fixtures.data as List<*>? ?: emptyList<Any>()
            val resultsList = results.data as List<*>? ?: emptyList<Any>()
            // The flag is true as soon as either resource passes y0.
            val isLoading = g1.y0(fixtures) || g1.y0(results)

            items.add(FixturesItem(fixturesList, resultsList, isLoading))
        }

        (this.homeViewState.pcbs["home2"] as? ContentBlock)?.let { contentBlock2 ->
            items.add(ContentItem(contentBlock2))
        }

        (this.homeViewState.pcbs["home3"] as? ContentBlock)?.let { contentBlock3 ->
            items.add(ContentItem(contentBlock3))
        }

        this.homeViewState.myTeam?.let { team ->
            items.add(TeamItem(team))
        }

        (this.homeViewState.fdpWidgets[2] as? FdpWidgetResult.Success)?.let { success2 ->
            items.add(FdpItem(success2))
        }

        (this.homeViewState.pcbs["home4"] as? ContentBlock)?.let { contentBlock4 ->
            items.add(ContentItem(contentBlock4))
        }

        (this.homeViewState.pcbs["home5"] as? ContentBlock)?.let { contentBlock5 ->
            items.add(ContentItem(contentBlock5))
        }

        // Either list being non-empty is enough, and both lists are passed even when one of them
        // is empty.
        if (this.homeViewState.mensStats.isNotEmpty() || this.homeViewState.womensStats.isNotEmpty()) {
            items.add(StatsItem(this.homeViewState.mensStats, this.homeViewState.womensStats))
        }

        (this.homeViewState.pcbs["home6"] as? ContentBlock)?.let { contentBlock6 ->
            items.add(ContentItem(contentBlock6))
        }

        // getOrNull keeps a news list with no entries from failing, and a carousel with no
        // articles is skipped.
        val firstCarousel = homeViewState.news.getOrNull(0) as NewsCarouselItem?
        if (firstCarousel != null && firstCarousel.articles.isNotEmpty()) {
            items.add(CarouselItem(firstCarousel, false))
        }

        (this.homeViewState.pcbs["home7"] as? ContentBlock)?.let { contentBlock7 ->
            items.add(ContentItem(contentBlock7))
        }

        val secondCarousel = homeViewState.news.getOrNull(1) as NewsCarouselItem?
        if (secondCarousel != null && secondCarousel.articles.isNotEmpty()) {
            // The second carousel is the only one built with true, which is what tells the two
            // apart.
            items.add(CarouselItem(secondCarousel, true))
        }

        // Only the submission switches thread, and the list is built on whatever dispatcher called
        // invoke.
        val dispatchers = homeFragment.dispatchers

        // The list is submitted on the fragment's main dispatcher.
        withContext(dispatchers.mainDispatcher) {
            PublishWidgetsCoroutine(this@BuildWidgetsCoroutine.publishWidgets, items, homeFragment)(this)
        }
    }
}
