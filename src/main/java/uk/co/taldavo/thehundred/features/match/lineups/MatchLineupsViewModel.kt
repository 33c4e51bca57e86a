/*
 * Holds the lineups shown on the match screen and reacts to match and player events. A match
 * change launches loading work on the IO dispatcher. LineupsCombineContinuation writes the home,
 * away and officials lists into mutableState, which is exposed read-only as state. A player click
 * posts a navigation event through the event bus, with a competition ID read from remote config.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers as DispatcherProvider
import com.cysanix.cricviz.core.domain.MatchTeam
import com.snowplowanalytics.core.emitter.W
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.EventBus as Navigator
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.features.match.getValue
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities as RemoteConfigManager
import uk.co.taldavo.thehundred.features.match.MatchViewState as Match
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerItem as LineupsPlayer

@HiltViewModel
class MatchLineupsViewModel @Inject constructor(
    private val navigator: Navigator,
    private val remoteConfigManager: RemoteConfigManager,
    internal val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Internal so that code outside the class can write it; it starts with all three lists empty
     * until a match arrives.
     */
    internal val mutableState = MutableStateFlow(LineupsViewState(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
    val state: StateFlow<LineupsViewState> = mutableState.asStateFlow()

    fun onMatchChanged(match: Match?) {
        // Player items are built on the IO dispatcher; only the state write moves back to main.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // A null match leaves the lineups as they are.
            if (match != null) LineupsLoadingJob(this@MatchLineupsViewModel, match).invoke()
        }
    }

    fun onPlayerClicked(player: LineupsPlayer) {
        // The player's screen opens in the competition of the player's side (women's or men's).
        val compId = remoteConfigManager.getValue<Long>(if (player.isFemale) "womens_team_comp_id" else "mens_team_comp_id")
        // toInt keeps only the low 32 bits of the Long, so the configured ID must fit in an Int.
        navigator.post(PlayerScreenEvent(player.playerId, compId.toInt(), player.team))
    }

    internal fun MatchTeam?.buildPlayerItems(
        team: Team?,
        isWomens: Boolean
    ): List<LineupsPlayer> {
        val teamLineup = this
        // Either a null lineup or a null team yields an empty list.
        return if (teamLineup != null && team != null) {
            // Nationalities are fetched once per call and shared by every player's conversion, and
            // map keeps the lineup's player order.
            val nationalities = remoteConfigManager.getNationalities()
            teamLineup.players.map { player ->
                player.W(isWomens, team, nationalities)
            }
        } else {
            emptyList()
        }
    }
}
