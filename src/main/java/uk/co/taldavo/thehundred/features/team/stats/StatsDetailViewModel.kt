package uk.co.taldavo.thehundred.features.team.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.network2.android.NetworkCoroutineContext
import com.cysanix.network2.core.resource.resourceFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

/**
 * Exposes the stats for one selected stat type; a null data source is allowed and makes every load
 * resolve to an empty result.
 */
class StatsDetailViewModel(
    private val navigator: EventBus,
    val dataSource: CricVizDataSource?,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts with no stats, so observers see an empty state until the first emission.
     */
    val mutableState = MutableStateFlow(StatsViewState(null))

    /**
     * [StateFlow] holding the current [StatsViewState] containing up-to-date, successful data,
     * loading, and error state of the fetched stats data
     */
    val state: StateFlow<StatsViewState> = mutableState.asStateFlow()

    /**
     * Loads stat for [team] team (if present/overall players if null) for [gender] genders for [selectedStat] stats
     */
    fun loadStats(team: Team?, gender: Gender, selectedStat: PlayerStat) {
        lastLoad = Triple(team, gender, selectedStat)
        // Each call launches a new collection without cancelling earlier ones, so overlapping
        // loads all write to the same state.
        resourceFlow(
            fetch = { dataSource?.getPlayerStats(team, gender, selectedStat).orEmpty() },
            existingData = state.value.stats?.data,
        )
            .flowOn(dispatchers.ioDispatcher)
            .onEach {
                // State updates are applied on the dispatchers' main context
                withContext(dispatchers.mainDispatcher) {
                    // Only the stats field is replaced; other fields of the state survive each
                    // emission.
                    mutableState.value = mutableState.value.copy(stats = it)
                }
            }
            .launchIn(viewModelScope + NetworkCoroutineContext)
    }

    /** The team, gender and stat of the last load, which a refresh loads again. */
    private var lastLoad: Triple<Team?, Gender, PlayerStat>? = null

    /** Loads the last loaded ranking again (pull to refresh); nothing before a first load. */
    fun refresh() {
        lastLoad?.let { (team, gender, stat) -> loadStats(team, gender, stat) }
    }

    /**
     * Opens the screen of [player], in the competition of the player's side (the women's or the
     * men's competition id from remote config).
     */
    fun openPlayer(player: PlayerStatsItem) {
        val compKey = if (player.player.isFemale) "womens_team_comp_id" else "mens_team_comp_id"
        val compId = FirebaseRemoteConfig.getInstance().getLong(compKey).toInt()
        navigator.post(PlayerScreenEvent(player.player.playerId, compId, player.player.team))
    }

    /** The ranked list of [stat] that [FetchFilteredStats] builds from this data source. */
    private suspend fun CricVizDataSource.getPlayerStats(team: Team?, gender: Gender, stat: PlayerStat) =
        FetchFilteredStats(this@StatsDetailViewModel, gender, team, stat)()
}
