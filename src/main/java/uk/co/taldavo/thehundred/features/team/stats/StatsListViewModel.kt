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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.entities.StatCategory
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.StatsDetailScreenEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

/**
 * Backs the stat leaders list; as in the detail model, a null data source yields empty results.
 */
class StatsListViewModel(
    private val navigator: EventBus,
    private val dataSource: CricVizDataSource?,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow(StatsScreenState(null))

    /**
     * [StateFlow] holding the current [StatsScreenState] containing up-to-date, successful data
     */
    val state: StateFlow<StatsScreenState> = mutableState.asStateFlow()

    /**
     * Loads the stats of [team] for the given [gender] and stores the fetched data in [mutableState]
     */
    fun loadStats(team: Team?, gender: Gender) {
        lastLoad = team to gender
        // The current data is passed as existing data so it can be kept while a reload is in
        // progress.
        resourceFlow(
            fetch = { dataSource?.getStatLeaders(team, gender).orEmpty() },
            existingData = state.value.stats?.data,
        )
            .flowOn(dispatchers.ioDispatcher)
            .onEach {
                // State updates are applied on the dispatchers' main context
                withContext(dispatchers.mainDispatcher) {
                    // The last emission from any running load wins, because concurrent calls are
                    // not cancelled.
                    mutableState.value = mutableState.value.copy(stats = it)
                }
            }
            .launchIn(viewModelScope + NetworkCoroutineContext)
    }

    /** The team and gender of the last load, which a refresh loads again. */
    private var lastLoad: Pair<Team?, Gender>? = null

    /** Loads the last loaded stats again (the list's pull to refresh); nothing before a first load. */
    fun refresh() {
        lastLoad?.let { (team, gender) -> loadStats(team, gender) }
    }

    /** Opens the ranking of [stat] for [team] and [gender]. */
    fun openStat(team: Team?, gender: Gender, stat: PlayerStat) {
        navigator.post(StatsDetailScreenEvent(team, gender, stat))
    }

    companion object {

        /**
         * Finds the player with the max or min [stat] value, within a filtered list of players
         * (by [gender] gender) borrowed from [stats]. If [skipEmpty], players with a stat value
         * of zero are ignored. If [lookForMax], the max value is searched for, otherwise the min
         * value is searched for.
         */
        private fun <T : Comparable<T>> findExtremePlayer(
            stat: PlayerStat,
            stats: List<PlayerStatsItem>,
            gender: Gender,
            lookForMax: Boolean = true,
            selector: (PlayerStatsItem) -> T,
            skipEmpty: Boolean = false,
        ): Pair<PlayerStat, PlayerStatsItem>? {
            // Any gender other than WOMEN keeps only non-female players; there is no branch that
            // keeps both.
            var filteredStats = stats.filter {
                if (gender == Gender.WOMEN) {
                    it.player.isFemale
                } else {
                    !it.player.isFemale
                }
            }

            if (skipEmpty) {
                filteredStats = filteredStats.filter {
                    // Only the literal strings "0" and "0.0" count as empty, so a value such as
                    // "0.00" is still kept.
                    !it.getStat(stat).isIn("0", "0.0")
                }
            }

            // Ties go to whichever player comes first in the filtered list.
            val player = if (lookForMax) {
                filteredStats.maxByOrNull(selector)
            } else {
                filteredStats.minByOrNull(selector)
            }
            // Null when no player survives the filters, including when the input list is empty.
            return player?.let { stat to it }
        }

        /**
         * The leaders of each stat for [gender], of [team] or of the whole competition when null:
         * the best MVP rank on its own, then the batting and the bowling leaders in screen order.
         * Ranks, economy and strike rate lead lowest; players without a value, or with a zero
         * economy or strike rate, are passed over.
         */
        suspend fun CricVizDataSource.getStatLeaders(team: Team?, gender: Gender): Map<StatCategory, List<Pair<PlayerStat, PlayerStatsItem>>> {
            val competitionId = FirebaseRemoteConfig.getInstance()
                .getLong(if (gender == Gender.WOMEN) "womens_team_comp_id" else "mens_team_comp_id").toInt()
            val all = if (team == null) StatsHelper.getCompetitionStats(this, competitionId) else StatsHelper.getTeamStats(this, competitionId, team)
            fun <T : Comparable<T>> leader(stat: PlayerStat, value: (PlayerStatsItem) -> T?, lookForMax: Boolean = true, skipEmpty: Boolean = false) =
                findExtremePlayer(stat, all.filter { value(it) != null }, gender, lookForMax, { value(it)!! }, skipEmpty)
            return mapOf(
                StatCategory.OTHER to listOfNotNull(leader(PlayerStat.MVP, { it.mvpRank }, lookForMax = false)),
                StatCategory.BATTING to listOfNotNull(
                    leader(PlayerStat.RUNS, { it.runs }),
                    leader(PlayerStat.HIGHEST_SCORE, { it.parseHighestScore() }),
                    leader(PlayerStat.SIXES, { it.sixes?.toIntOrNull() }),
                    leader(PlayerStat.FIFTIES, { it.fifties }),
                    leader(PlayerStat.HUNDREDS, { it.hundreds }),
                ),
                StatCategory.BOWLING to listOfNotNull(
                    leader(PlayerStat.WICKETS, { it.wickets }),
                    leader(PlayerStat.ECONOMY_RATE, { it.economyRate }, lookForMax = false, skipEmpty = true),
                    leader(PlayerStat.STRIKE_RATE, { it.strikeRate }, lookForMax = false, skipEmpty = true),
                    leader(PlayerStat.DOTS, { it.dotsValue }),
                ),
            )
        }

        /** True when this value equals one of [values]. */
        private fun Any?.isIn(vararg values: Any?) = this in values
    }
}
