package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/**
 * Collector that builds the team page state each time a [Resource] is emitted, then
 * restarts the venue collection.
 */
class MyTeamResourceCollector(
    private val preferencesDispatcher: Deferred<List<Venue>>,
    private val teamPairDispatcher: Deferred<Pair<List<Standing>?, List<Standing>?>?>,
    private val viewModel: MyTeamViewModel,
    private val venues: List<Venue>,
    private val team: Team,
    private val venueDispatcher: Deferred<MutableMap<Int, VenueHolder>?>,
    private val fixturesDispatcher: Deferred<ArrayList<Any>>,
    private val entityDispatcher: Deferred<NewsCarouselItem?>,
    private val statsDispatcher: Deferred<List<News>?>
) : FlowCollector<Resource<MatchesPayload>> {

    override suspend fun emit(value: Resource<MatchesPayload>) {
        val data = value.data
        val preferences = preferencesDispatcher.await()
        val teamPair = teamPairDispatcher.await()
        val stateLoader = MyTeamStateLoader(
            viewModel,
            venues,
            team,
            value,
            venueDispatcher,
            fixturesDispatcher,
            entityDispatcher,
            teamPair,
            statsDispatcher,
            preferences,
            data
        )
        // State building runs on the main dispatcher, and emit resumes only after load
        // finishes, so the next emission waits for it.
        withContext(Dispatchers.Main) {
            stateLoader.load()
        }
        // Polling stays on only when data exists and has fixtures today; a loading or failed
        // Resource with null data turns it off.
        viewModel.collecting = data != null && data.anyFixturesToday
        // Venue collection is restarted after every emission, including loading ones.
        viewModel.startVenueCollection(venues, team, 30)
    }
}
