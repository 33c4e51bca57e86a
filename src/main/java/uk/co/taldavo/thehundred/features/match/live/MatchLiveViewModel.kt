/*
 * Holds the live tab's state in a MutableStateFlow exposed read-only. It rebuilds that state on
 * the default dispatcher by launching BuildLiveStateLambda with the match state, its teams and the
 * women's flag. findBatter turns a player id into a batter item with the runs scored in the given
 * inning.
 */
package uk.co.taldavo.thehundred.features.match.live

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.MatchInning
import com.cysanix.cricviz.core.domain.MatchTeam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.features.match.MatchViewState

class MatchLiveViewModel(
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts with null, false and empty values until the first build replaces it.
     */
    internal val mutableState = MutableStateFlow(
        MatchLiveViewState(null, null, false, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    )

    val state: StateFlow<MatchLiveViewState> = mutableState.asStateFlow()

    /**
     * Rebuilds the live tab's state from the match centre's state off the main thread: both
     * innings' balls against the scorecard's players, and the in-play panel.
     */
    fun buildLiveState(matchViewState: MatchViewState) {
        viewModelScope.launch(
            dispatchers.defaultDispatcher,
            block = BuildLiveStateLambda(
                matchViewState,
                matchViewState.scorecard?.teams.orEmpty(),
                matchViewState.fixtureItem?.isWomens == true,
                this
            )
        )
    }

    companion object {

        fun findBatter(
            playerId: Int?,
            teams: List<MatchTeam>,
            currentInning: MatchInning,
        ): MatchPlayerBatterItem? {
            if (playerId == null) return null
            // Searches every team's players and takes the first with this id; an unknown id
            // returns null.
            val player = teams.flatMap { it.players }.find { it.playerId == playerId } ?: return null
            // Batting ids are strings, so id 42 matches the entry with "42"; no entry means 0
            // runs.
            val battingSummary = currentInning.batting.find { it.playerId == playerId.toString() }
            return MatchPlayerBatterItem(
                playerId,
                (player.knownAs ?: player.playerName ?: player.name),
                battingSummary?.runs?.toInt() ?: 0,
            )
        }
    }
}
