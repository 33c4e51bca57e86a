package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.text.g1
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Team

class HomeFlowCollector(
    private val viewModel: HomeViewModel,
    private val teams: List<Team?>,
    private val deferredContent: Deferred<Triple<Map<String, TeamRawPayload>?, Unit, Map<String, TeamRawPayload>?>?>,
    private val header: HomeHeader,
    private val deferredPcbs: Deferred<Map<String?, Pcb?>?>,
    private val deferredNews: Deferred<List<SplashNewsItem>>,
    private val deferredDynamicWidgets: Deferred<Map<String?, Any?>>,
) : FlowCollector<Resource<HomeMatchesPayload>> {
    override suspend fun emit(data: Resource<HomeMatchesPayload>) {
        handleResource(data)
    }

    private suspend fun handleResource(data: Resource<HomeMatchesPayload>) {
        val homeResource = data
        val content = homeResource.data
        // All awaits run inside this block, so the state write waits for every deferred load.
        withContext(viewModel.dispatchers.mainDispatcher) {
            val state = viewModel.requireState()
            // Waiting on the deferred loads here means the state read above can be stale by the
            // time the copy is written.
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
                womensStats = widgetsPayloads?.third ?: state.womensStats,
                fdpWidgets = deferredDynamicWidgets.await(),
            )
        }
        // A null payload, as in loading or error resources, turns live updating off.
        val shouldUpdate = (content?.anyFixturesToday ?: false)
        viewModel.isLiveUpdating = shouldUpdate
        // Called on every emission whatever the flag, with an interval of 15.
        viewModel.startLiveUpdates(15, teams)
    }
}
