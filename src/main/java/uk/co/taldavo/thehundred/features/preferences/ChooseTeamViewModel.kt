package uk.co.taldavo.thehundred.features.preferences

import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.DisposableViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.notification.tags.core.data.TagsUpdater
import com.cysanix.network2.android.FontDefaults
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.IdProvider
import uk.co.taldavo.thehundred.common.NotificationsStep
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.data.preferences.PreferencesRepository
import uk.co.taldavo.thehundred.domain.GetAvailableFavouriteTeamsUseCase
import uk.co.taldavo.thehundred.domain.SetFavouriteTeamUseCase
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem
import uk.co.taldavo.thehundred.features.bridge.ErrorResourceEmitter

/**
 * Team picker state. The selected team is read from uiState, and save or update results come back
 * as one-off events.
 */
class ChooseTeamViewModel(
    private val navigator: EventBus,
    private val userPrefs: UserPrefs,
    private val tagsMediator: TagsUpdater,
    private val preferencesRepository: PreferencesRepository,
    val dispatchers: CoroutineDispatchers,
    private val getAvailableFavouriteTeamsUseCase: GetAvailableFavouriteTeamsUseCase,
    private val setFavouriteTeamUseCase: SetFavouriteTeamUseCase
) : DisposableViewModel() {

    /**
     * Starts with no current team, so confirmSelection does nothing until a team is set in the
     * state.
     */
    private val uiState = MutableStateFlow(PreferencesViewState(null, null))
    val state = uiState.asStateFlow()

    /**
     * No replay, so a toast event emitted while nobody collects is lost, not queued.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventChannel

    /**
     * Last team list received. Only non-null data replaces it, so Loading and error emissions keep
     * the previous list.
     */
    private var teams: List<UserPrefsTeamItem> = listOf()

    fun observeAvailableTeams() {
        // The request runs once. Loading is emitted before it, errors are turned into a resource,
        // and repeated equal resources are dropped.
        suspend { getAvailableFavouriteTeamsUseCase() }
            .asFlow()
            .onStart { emit(Resource.Loading()) }
            .catch(ErrorResourceEmitter())
            .distinctUntilChanged()
            .onEach { resource ->
                resource.data?.let { teams = it }
            }.launchIn(viewModelScope + dispatchers.io)
    }

    suspend fun saveFavouriteTeam(team: Team) {
        // Failures are swallowed: the team is simply not stored
        runCatching {
            // The id must resolve first because the team is stored under it.
            val id: String = IdProvider.getId().await().value
            preferencesRepository.save(id, team)
        }
    }

    fun confirmSelection(onboardingRequired: Boolean) {
        // Returns quietly when no team is selected.
        val currentItem = uiState.value.currentTeam ?: return
        val team = Team.fromTeamId(currentItem.id)

        // Both paths run off the main thread.
        viewModelScope.launch(dispatchers.default + FontDefaults) {
            if (onboardingRequired) {
                saveFavouriteTeam(team)
                navigateNext(onboardingRequired)
            } else {
                // We are from the Team mutator / changer in Preferences so an update is required to display info in toast
                val states = setFavouriteTeamUseCase(team.id).first { it is Resource.Success || it is Resource.Failure }
                if (states is Resource.Success) {
                    eventChannel.emit(
                        TeamUpdateSendSucceededToast(
                            currentItem.imageUri,
                            currentItem.team.preferences?.emblem?.url
                        )
                    )
                } else {
                    // Any non-Success terminal state counts as a failed update.
                    eventChannel.emit(TeamUpdateSendFailedToast)
                }
            }
        }
    }

    /**
     * During onboarding the flow moves on to the notifications step; otherwise it reports that a
     * team was selected.
     */
    fun navigateNext(onboardingRequired: Boolean) {
        navigator.post(if (onboardingRequired) NotificationsStep else TeamSelectedAction)
    }
}
