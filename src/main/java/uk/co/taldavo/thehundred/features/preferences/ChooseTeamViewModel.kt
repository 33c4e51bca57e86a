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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.google.android.gms.location.LocationResult
import uk.co.taldavo.thehundred.common.EventBus
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.tokens.TokenType
import uk.co.taldavo.thehundred.common.NotificationsStep
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.data.preferences.PreferencesRepository
import uk.co.taldavo.thehundred.domain.GetAvailableFavouriteTeamsUseCase
import uk.co.taldavo.thehundred.domain.SetFavouriteTeamUseCase
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem
import uk.co.taldavo.thehundred.features.bridge.ErrorResourceEmitter

/**
 * Team picker state. The selected team is read from uiState, and save or update results come back
 * as one-off events.
 */
class ChooseTeamViewModel(
    private val navigator: EventBus,
    internal val userPrefs: UserPrefs,
    internal val tagsMediator: TagsUpdater,
    private val preferencesRepository: PreferencesRepository,
    val dispatchers: CoroutineDispatchers,
    internal val getAvailableFavouriteTeamsUseCase: GetAvailableFavouriteTeamsUseCase,
    internal val setFavouriteTeamUseCase: SetFavouriteTeamUseCase
) : DisposableViewModel() {

    /**
     * Starts with no current team, so confirmSelection does nothing until a team is set in the
     * state.
     */
    internal val uiState = MutableStateFlow(PreferencesViewState(null, null))
    val state = uiState.asStateFlow()

    /**
     * No replay, so a toast event emitted while nobody collects is lost, not queued.
     */
    internal val eventChannel = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventChannel

    /**
     * The venues of the bundled venue list (set by the screen), from which a location finds the
     * nearest team.
     */
    var teams: List<Venue> = listOf()

    fun observeAvailableTeams() {
        // The request runs once. Loading is emitted before it, errors are turned into a resource,
        // and repeated equal resources are dropped.
        flow<Resource<Any?>> { MapResourceFlow { LoadAvailableTeamsLambda(this@ChooseTeamViewModel)() }(this) }
            .onStart { EmitLoadingResource(uiState.value.teams?.data)(this) }
            .catch { ErrorResourceEmitter(it, uiState.value.teams?.data) }
            .distinctUntilChanged()
            .onEach { resource ->
                @Suppress("UNCHECKED_CAST")
                SaveSelectedTeamLambda(this@ChooseTeamViewModel)(resource as Resource<List<UserPrefsTeamItem>>)
            }.launchIn(viewModelScope + dispatchers.io)
    }

    suspend fun saveFavouriteTeam(team: Team) {
        // Failures are swallowed: the team is simply not stored
        runCatching {
            // The signed-in user's token: without one nothing is stored.
            val token = AuthProviderRegistry.getTokenStorage().getToken(TokenType.AUTH_TOKEN)
            preferencesRepository.fetchPreferences(token, team)
        }
    }

    fun confirmSelection(onboardingRequired: Boolean) {
        // Returns quietly when no team is selected.
        val currentItem = uiState.value.currentTeam ?: return
        val team = Team.fromTeamId(currentItem.mensTeamOptaId)
            // The "no team" item: the onboarding moves on without one.
            ?: return if (onboardingRequired) navigateNext(onboardingRequired) else Unit

        // Both paths run off the main thread.
        viewModelScope.launch(dispatchers.default + FontDefaults.DEFAULT_FONT) {
            // The save (use case, device tag, stored team) ends by moving the onboarding on.
            SaveFavouriteTeamLambda(this@ChooseTeamViewModel, currentItem, team, onboardingRequired)()
        }
    }

    /**
     * During onboarding the flow moves on to the notifications step; otherwise it reports that a
     * team was selected.
     */
    fun navigateNext(onboardingRequired: Boolean) {
        val team = Team.fromTeamId(uiState.value.currentTeam?.mensTeamOptaId)
        if (onboardingRequired) navigator.post(NotificationsStep.INSTANCE) else team?.let { navigator.post(TeamSelectedAction(it)) }
    }

    /**
     * A tapped team becomes the current one. Outside the onboarding (the settings' team screen,
     * whose confirm only leaves) the tap saves it at once; the onboarding saves it on confirm.
     */
    fun selectTeam(item: UserPrefsTeamItem) {
        uiState.update { it.copy(currentTeam = item) }
        if (userPrefs.doneOnboarding) confirmSelection(false)
    }

    /** A location found for the user picks the team of the nearest venue. */
    suspend fun handleLocation(result: LocationResult) {
        NearestVenueLambda(result, this)()
    }
}
