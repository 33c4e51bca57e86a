/*
 * Loads a competition's points table and its knockout fixtures for the tables screen and publishes
 * both through one LiveData. loadTables hands off to LoadTablesCoroutine, while loadPointsTable
 * and loadFilteredMatches do the fetching and turn any thrown failure into null. Team taps are
 * posted to the EventBus as a TeamSelectedAction.
 */
package uk.co.taldavo.thehundred.features.tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.domain.Team
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.PointsTable
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchType
import uk.co.taldavo.thehundred.mappers.MatchMapper

class CompTableViewModel(
        internal val dispatchers: CoroutineDispatchers,
        private val dataSource: CricVizDataSource,
        private val navigator: EventBus,
        remoteConfigManager: RemoteConfigNationalities
) : ViewModel() {

    /**
     * Starts with a null first field and an empty fixture list, so tableState.value is non-null
     * from the start; loadFinalsCoroutine's requireNotNull depends on that.
     */
    internal val tableState = MutableLiveData(TablesViewState(null, emptyList<FixtureItem>()))
    val table: LiveData<TablesViewState> = tableState

    internal suspend fun loadFilteredMatches(compId: Int, apiMatches: List<Venue>): List<FixtureItem>? {
        return runCatching {
            // The buy-ticket flag is read from remote config on each call and passed to the
            // mapper.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val buyTicketEnabled = remoteConfig.getBoolean("buy_ticket_enabled")

            val matches = dataSource.getMatches(compId).matches
            // Example: mapped matches of two group games, one eliminator and one final leave a
            // list of two. Any exception from the fetch or the mapper makes the result null.
            val mappedMatches = MatchMapper.mapMatches(
                matches.orEmpty(),
                apiMatches,
                emptyList(),
                buyTicketEnabled
            )
            // Only the knockout matches are kept
            mappedMatches.filter { it.type == MatchType.ELIMINATOR || it.type == MatchType.FINAL }
        }.getOrNull()
    }

    internal suspend fun loadPointsTable(compId: Int): PointsTable? {
        // Any failure of the fetch yields null instead of throwing.
        return runCatching {
            dataSource.getPointsTable(compId)
        }.getOrNull()
    }

    /**
     * Loads the points table of [compId] and its knockout matches (their venues from [venues]) into
     * the table state: the table's load states as they come, each with the finals once loaded.
     */
    fun loadTables(compId: Int, venues: List<Venue>) {
        viewModelScope.launch { LoadTablesCoroutine(this, this@CompTableViewModel, compId, venues) }
    }

    /** A tap on a table row opens that team's screen. */
    fun onTeamClicked(team: Team) {
        EventBus.post(TeamSelectedAction(team))
    }
}
