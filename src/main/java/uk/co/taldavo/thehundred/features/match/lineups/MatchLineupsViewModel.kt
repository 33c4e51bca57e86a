package uk.co.taldavo.thehundred.features.match.lineups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.DispatcherProvider
import com.cysanix.cricviz.core.domain.MatchTeam
import com.snowplowanalytics.core.emitter.d
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.Navigator
import uk.co.taldavo.thehundred.common.RemoteConfigManager
import uk.co.taldavo.thehundred.domain.Match
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.LineupsPlayer

@HiltViewModel
class MatchLineupsViewModel @Inject constructor(
    private val navigator: Navigator,
    private val remoteConfigManager: RemoteConfigManager,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts with all three lists empty, so observers see an empty lineup until the first match
     * arrives.
     */
    internal val mutableState = MutableStateFlow(LineupsViewState(emptyList(), emptyList(), emptyList()))
    val state: StateFlow<LineupsViewState> = mutableState.asStateFlow()

    fun onMatchChanged(match: Match?) {
        // Player items are built on the IO dispatcher; only the state write below moves back to
        // main.
        viewModelScope.launch(dispatchers.io) {
            // A null match yields empty home and away lists rather than failing.
            val homeTeam = buildPlayerItems(match?.homeTeamLineup, match?.homeTeam, true)
            val awayTeam = buildPlayerItems(match?.awayTeamLineup, match?.awayTeam, false)
            val officials = match?.officials.orEmpty()
            // The state update runs on the main dispatcher, so mutableState is only written from
            // there.
            withContext(
                dispatchers.main,
                LineupsCombineContinuation(this@MatchLineupsViewModel, homeTeam, awayTeam, officials)
            )
        }
    }

    fun onPlayerClicked(player: LineupsPlayer) {
        navigator.openPlayerProfile(player.id)
    }

    private fun buildPlayerItems(
        teamLineup: MatchTeam?,
        team: Team?,
        homeTeam: Boolean
    ): List<LineupsPlayer> {
        // Both the lineup and the team are needed; if either is missing the side shows no players.
        return if (teamLineup != null && team != null) {
            // Nationalities are read once per team, not once per player.
            val nationalities = remoteConfigManager.getNationalities()
            teamLineup.players.map { player ->
                d.W(player, homeTeam, team, nationalities)
            }
        } else {
            emptyList()
        }
    }
}
