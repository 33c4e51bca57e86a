package uk.co.taldavo.thehundred.features.match.live

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.MatchInning
import com.cysanix.cricviz.core.domain.MatchTeam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MatchLiveViewModel(
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        MatchLiveViewState(
            status = null,
            scorecard = null,
            enableScoreboard = false,
            currentScore = null,
            currentScoreHeaders = emptyList(),
            liveEvents = emptyList(),
            lastBallSummary = emptyList()
        )
    )

    val state: StateFlow<MatchLiveViewState> = mutableState.asStateFlow()


    companion object {

        // Looks the player up across every team, but takes runs only from the given innings.
        fun createPlayerSummary(
            playerId: Int?,
            teams: List<MatchTeam>,
            currentInning: MatchInning,
        ): MatchPlayerBatterItem? {
            // A null id or an id found in no team yields no summary rather than a placeholder.
            if (playerId == null) return null
            val player = teams.flatMap { it.players }.find { it.playerId == playerId } ?: return null
            // Batting entries hold the id as a string, so the Int is compared through toString().
            val battingSummary = currentInning.batting.find { it.playerId == playerId.toString() }
            return MatchPlayerBatterItem(
                playerId = playerId,
                playerName = (player.knownAs ?: player.playerName ?: player.name),
                runs = battingSummary?.runs?.toInt() ?: 0,
            )
        }
    }
}
