/*
 * Builds a new ViewState for the team page from the current state, a matches Resource and several
 * pending background results, then assigns it to the view model's mutableState. Where a deferred
 * result or the table pair is null, the matching field of the current state is used instead, so a
 * failed or empty load keeps what is already shown.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import androidx.compose.foundation.text.g1
import androidx.compose.runtime.r
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamCallback

/**
 * Suspendable block that constructs a [ViewState] and publishes it to the ViewModel's
 * mutableState LiveData.
 */
class MyTeamStateLoader(
    private val viewModel: MyTeamViewModel,
    private val venues: List<Venue>,
    private val team: Team,
    private val teamResource: Resource<MatchesPayload>,
    private val venueDispatcher: Deferred<MutableMap<Int, VenueHolder>?>,
    private val fixturesDispatcher: Deferred<ArrayList<Any>>,
    private val entityDispatcher: Deferred<NewsCarouselItem?>,
    private val teamPair: Pair<List<Standing>?, List<Standing>?>?,
    private val statsDispatcher: Deferred<List<News>?>,
    private val preferences: List<Venue>,
    private val filterConfig: MatchesPayload?
) {

    suspend fun load() {
        // Throws IllegalArgumentException if mutableState has no value yet, so a state must
        // already be set before load runs.
        val uiState = requireNotNull(viewModel.mutableState.value)
        viewModel.mutableState.apply {
            // Keeps venues tied to either the team's men's or women's side, keeps only the first
            // venue for each venueId, then sorts the result.
            val venueList = venues.filter {
                it.menTeamId == team.menTeamId || it.womenTeamId == team.womensTeamId
            }.distinctBy { it.venueId }.sortedWith(r(25))

            val squadState = ChooseTeamCallback(3, preferences, uiState)
            val squadResource = g1.j1(teamResource, squadState)

            val fixtures = LoadStep(filterConfig, uiState, 0)
            val fixturesResource = g1.j1(teamResource, fixtures)

            // Takes the same inputs as the fixtures step above and differs only in the last
            // argument.
            val results = LoadStep(filterConfig, uiState, 1)
            val resultsResource = g1.j1(teamResource, results)

            // The deferred values are awaited in this order before the state is built
            val pcbs = venueDispatcher.await() ?: uiState.pcbs
            // There is no fallback here because this deferred value is non-null by type.
            val fixtureItems = fixturesDispatcher.await()
            val news = entityDispatcher.await() ?: uiState.news

            // The whole state is replaced in one assignment, and the last argument is always true
            // here.
            value = ViewState.create(
                venueList,
                squadResource,
                fixturesResource,
                resultsResource,
                pcbs,
                teamPair?.first ?: uiState.menTable,
                teamPair?.second ?: uiState.womenTable,
                news,
                fixtureItems,
                statsDispatcher.await() ?: uiState.stats,
                true
            )
        }
    }
}
