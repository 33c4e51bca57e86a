/*
 * Holds the squad screen state in LiveData and runs its loading work in viewModelScope.
 * loadSquadList gets the team's squads on the IO dispatcher. loadSquad filters the stored squad
 * list for the chosen squad on the default dispatcher, and it does nothing until a list has been
 * stored. The fragment observes state and posts its navigation events through navigator.
 */
package uk.co.taldavo.thehundred.features.team.squad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.network2.android.FontDefaults
import com.cysanix.network2.core.resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.entities.Player

@HiltViewModel
class SquadViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val dataSource: CricVizDataSource,
    val navigator: EventBus,
    val remoteConfigManager: RemoteConfigNationalities
) : ViewModel() {

    val mutableState = MutableLiveData(SquadViewState(null, emptyList<Player>(), TeamSquad.WOMEN))
    val state: LiveData<SquadViewState> = mutableState

    /**
     * Throws if the LiveData holds null; mutableState starts with a value, so this only fails if
     * null is set later.
     */
    val squadViewState: SquadViewState
        get() = requireNotNull(state.value)

    fun loadSquad(teamSquad: TeamSquad) {
        // Until a squad list is stored, there is nothing to filter, so choosing a squad returns at
        // once.
        val squadList = squadViewState.squadList ?: return
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            SquadFilterCoroutine(
                resource = squadList as Resource<List<Player>>,
                squad = teamSquad,
                viewModel = this@SquadViewModel
            )
        }
    }

    fun loadSquadList(team: Team) {
        viewModelScope.launch(dispatchers.ioDispatcher + FontDefaults.DEFAULT_FONT) {
            // Both squads are requested at once, each from its own competition, and a squad that
            // fails to load counts as empty.
            SquadLoadCoroutine(this@SquadViewModel, team)
        }
    }
}
