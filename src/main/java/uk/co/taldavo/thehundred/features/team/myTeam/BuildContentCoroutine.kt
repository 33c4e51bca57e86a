/*
 * Builds the ordered list of screen items for the team page from one view-model state snapshot. It
 * then moves to the fragment's IO dispatcher and hands the list to PublishContentCoroutine. Items
 * are added in a fixed order, and optional sections are skipped when their data is missing. The
 * results, squad, all-teams and my-team items are added on every run.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BuildContentCoroutine(
    private val fragment: MyTeamFragment,
    private val state: MyTeamViewModel.ViewState,
    private val collector: ResourceMappingCollector
): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val team = fragment.team

        val items = mutableListOf<Any>().apply {
            // Fixtures appear only for a non-empty list; the true fallback for loading applies
            // only if state.fixtures reads null at that point.
            state.fixtures?.data?.takeIf(List<*>::isNotEmpty)?.let {
                add(FixturesItem(it, loading=  state.fixtures?.run { isLoading() }?: true))
            }
            state.pcbs["tp1"]?.let { add(ContentBlockItem(it)) }
            state.pcbs["tp2"]?.let { add(ContentBlockItem(it)) }
            // Results are always added, even with no data, so an empty list still shows the
            // section with its loading flag.
            add(ResultsItem(
                state.results?.run { data }?: emptyList(),
                team,
                loading = state.results.isLoading()
            ))
            // News shows while it is loading, or once it has at least one entry; a finished, empty
            // list drops the section.
            if (state.news.isLoading() || state.news?.data?.isNotEmpty() == true) {
                add(NewsItem(
                    state.news?.data ?: emptyList(),
                    loading = state.news.isLoading()
                ))
            }
            state.pcbs["tp3"]?.let { add(ContentBlockItem(it)) }
            state.pages.firstOrNull()?.let { add(PageItem(page = it)) }
            state.pcbs["tp4"]?.let { add(ContentBlockItem(it)) }
            state.newsCarousel?.let { add(NewsCarouselItem(it)) }

            // Stats are only shown when both groups have entries
            val menCount = state.stats.count { !it.player.isWomen }
            val womenCount = state.stats.count { it.player.isWomen }
            // With 3 men and 0 women, womenCount is 0, so the stats item is skipped.
            if (menCount != 0 && womenCount != 0) {
                add(StatsItem(state.stats))
            }

            state.pcbs["tp5"]?.let { add(ContentBlockItem(it)) }
            state.pcbs["tp6"]?.let { add(ContentBlockItem(it)) }
            state.pages.getOrNull(1)?.let { add(PageItem(page = it)) }
            add(SquadItem(state.venues))
            state.pcbs["tp7"]?.let { add(ContentBlockItem(it)) }

            add(AllTeamsItem())
            add(MyTeamItem())
        }

        // This coroutine suspends until publishing on ioDispatcher completes.
        withContext(
            fragment.dispatchers.ioDispatcher,
            PublishContentCoroutine(collector, items, fragment, state)
        )
    }
}
