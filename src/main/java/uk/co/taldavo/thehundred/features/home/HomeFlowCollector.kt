/*
 * Applies each emitted home-matches resource to the view model's state and merges it with the
 * results of several deferred loads. On the main dispatcher it awaits the stats widgets, content
 * blocks, news and dynamic widgets. For most fields it falls back to the previous state's value
 * when a result is null. Afterwards it sets isLiveUpdating from the payload's anyFixturesToday and
 * starts live updates for the given teams.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.text.g1
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Venue
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class HomeFlowCollector(
    private val viewModel: HomeViewModel,
    private val teams: List<Venue>,
    private val deferredContent: Deferred<Pair<Map<PlayerStat, PlayerStatsItem>, Map<PlayerStat, PlayerStatsItem>>?>,
    private val header: HomeHeader,
    private val deferredPcbs: Deferred<Map<String, ContentBlock?>?>,
    private val deferredNews: Deferred<List<NewsCarouselItem?>>,
    private val deferredDynamicWidgets: Deferred<Map<Int, FdpWidgetResult>>,
) : FlowCollector<Resource<HomeMatchesPayload>> {
    override suspend fun emit(data: Resource<HomeMatchesPayload>) {
        handleResource(data)
    }

    private suspend fun handleResource(data: Resource<HomeMatchesPayload>) {
        val homeResource = data
        val content = homeResource.data
        withContext(viewModel.dispatchers.mainDispatcher) {
            // The copy is built from this snapshot, which is taken before the awaits below
            // suspend.
            val state = viewModel.requireState()
            val widgetsPayloads = deferredContent.await()
            viewModel.state.value = state.copy(
                header = header,
                myTeam = viewModel.userPrefs.favTeam?.team,
                myTeamMatches = content?.myTeamMatches ?: state.myTeamMatches,
                fixtures = g1.j1(data) {
                    content?.fixtures ?: state.fixtures?.data
                },
                results = g1.j1(data) {
                    content?.results ?: state.results?.data
                },
                pcbs = deferredPcbs.await() ?: state.pcbs,
                news = deferredNews.await().ifEmpty { null } ?: state.news,
                mensStats = widgetsPayloads?.first ?: state.mensStats,
                womensStats = widgetsPayloads?.second ?: state.womensStats,
                fdpWidgets = deferredDynamicWidgets.await(),
            )
        }
        // A null payload counts as false, and these last steps run on the caller's dispatcher
        // rather than the main one.
        val shouldUpdate = (content?.anyFixturesToday ?: false)
        viewModel.isLiveUpdating = shouldUpdate
        viewModel.startLiveUpdates(15, teams)
    }
}
