/*
 * Drives the match stats screen: it keeps a ViewState in a StateFlow and sends one-off UI events
 * through a SharedFlow. onVenueChange and updateState launch coroutine functions on the io
 * dispatcher. Those functions receive this view model and fill the state through
 * buildMatchCentreState, loadMatchResults and the _state and eventChannel aliases.
 * buildMatchCentreState turns a sponsored poll and win-prediction percentages into a predictor
 * item, and its vote callback comes back through advanceClock. Click handlers only post navigation
 * events to the EventBus.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.lifecycle.ViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.ui.compose.PollState
import com.cysanix.bridge.ui.compose.pollStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.LinkedIdsLambda
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ResourceText

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.FlagEvent
import uk.co.taldavo.thehundred.common.LeagueTableEvent
import uk.co.taldavo.thehundred.common.MatchStatsEvent
import uk.co.taldavo.thehundred.entities.MatchResultsItem
import uk.co.taldavo.thehundred.entities.TeamMatchResultItem
import uk.co.taldavo.thehundred.common.UiEvent
import uk.co.taldavo.thehundred.domain.MatchResultsMapper
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.entities.VoteStats
import uk.co.taldavo.thehundred.entities.WinvizItem
import uk.co.taldavo.thehundred.features.match.MatchViewState as MatchCentreViewState

class MatchStatsViewModel(
    private val navigator: EventBus,
    private val dataSource: CricVizDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val useCase: BridgeContentUseCase,
    internal val bridgeDataSource: BridgeDataSource,
    internal val matchId: String
): ViewModel() {
    /**
     * Starts with both lists empty and every other field null. Until loading fills them, winviz
     * falls back to null and isWomens counts as false.
     */
    internal val mutableState = MutableStateFlow(
        ViewState(null, null, null, null, emptyList<Any>(), emptyList<Any>(), null, null, null)
    )
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    private val eventFlow = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = eventFlow.asSharedFlow()

    /**
     * Returns a copy with the chosen side counted and recorded, or null for "no change". Example:
     * homeVotes 10, awayVotes 4, voteState NONE, side HOME gives homeVotes 11, awayVotes 4,
     * voteState HOME. A second HOME vote returns null.
     */
    fun advanceClock(predictorItem: PredictorItem?, side: PollSide): PredictorItem? {
        // Skips a null item and a repeat vote for the side already held. An item without voteStats
        // also falls through to null.
        if (predictorItem?.voteState != side && predictorItem != null) {
            val voteStats = predictorItem.voteStats
            if (voteStats != null) {
                // Count the new vote on the chosen side
                val updatedStats = when (side) {
                    PollSide.HOME -> voteStats.copy(homeVotes = voteStats.homeVotes + 1)
                    PollSide.AWAY -> voteStats.copy(awayVotes = voteStats.awayVotes + 1)
                    else -> voteStats
                }
                return predictorItem.copy(
                    voteStats = updatedStats,
                    voteState = side
                )
            }
        }
        return null
    }

    internal suspend fun buildMatchCentreState(
        matchCentreViewState: MatchCentreViewState,
        personalStats: WinvizItem?
    ): PredictorItem? {
        val fixtureItem = matchCentreViewState.fixtureItem

        // Any failure while loading gives no poll, and so no predictor. This includes a first
        // block that is not a PollBlock, which fails the cast.
        val pollResult: ContentBlock.PollBlock? = try {
            // With no fixture id, no request is made and the result is null.
            fixtureItem?.id?.let { fixtureId ->
                useCase.loadContent(
                    matchId,
                    buildLinkedIdsParam(LinkedIdsLambda(fixtureId, 3)),
                    BridgePollType.MANUAL_SPONSORED
                ).firstOrNull() as ContentBlock.PollBlock?
            }
        } catch (e: Throwable) {
            null
        }

        if (pollResult == null) {
            return null
        }

        // A null argument falls back to the prediction already held in state.
        val personalStatsValue = personalStats ?: mutableState.value.winviz
        // The vote goes to the poll service; PollVoteCoroutine then applies it to the latest
        // predictor in state rather than to the item built here.
        val voteOnPoll: (PollSide) -> Unit = { side ->
            viewModelScope.launch { PollVoteCoroutine(this@MatchStatsViewModel, side)() }
        }

        // Takes the first option whose label parses to HOME. A missing option or null votes counts
        // as 0, e.g. options labelled for AWAY only give homeVotes 0.
        val homeVotes = pollResult.options?.firstOrNull {
            it.label?.parseVoteState() == PollSide.HOME
        }?.votes ?: 0
        val awayVotes = pollResult.options?.firstOrNull {
            it.label?.parseVoteState() == PollSide.AWAY
        }?.votes ?: 0

        // Both visibility flags below are checked against this poll state.
        val voteState = pollStateOf(pollResult)

        // Results are shown once the user has voted or the poll shows them after closing
        val pollStartState = arrayOf(
            PollState.OPEN_SHOW_RESULTS_HAS_VOTED,
            PollState.OPEN_HIDE_RESULTS_HAS_VOTED,
            PollState.CLOSED_HIDE_RESULTS_HAS_VOTED,
            PollState.CLOSED_SHOW_RESULTS_HAS_VOTED,
            PollState.CLOSED_SHOW_RESULTS_NOT_VOTED,
        ).contains(voteState)

        // NONE when no option is selected or the selected label parses to no side.
        val selectedSide = pollResult.options?.firstOrNull { it.selected }
            ?.label?.parseVoteState() ?: PollSide.NONE

        // Null when the fixture or either team is missing, even though a poll was loaded.
        return fixtureItem?.let { fixture ->
            fixture.homeTeam?.let { homeTeam ->
                fixture.awayTeam?.let { awayTeam ->
                    // The poll is still open
                    val pollEndState = arrayOf(
                        PollState.OPEN_SHOW_RESULTS_HAS_VOTED,
                        PollState.OPEN_HIDE_RESULTS_HAS_VOTED,
                        PollState.OPEN_HIDE_RESULTS_NOT_VOTED,
                        PollState.OPEN_SHOW_RESULTS_NOT_VOTED,
                    ).contains(voteState)

                    val pollId = pollResult.pollId
                    val options = pollResult.options
                    // When pollStartState is false, both bars get 0 and 0. For example, an open
                    // poll the user has not voted in hides the fan counts and the win-prediction
                    // percentages alike. The second bar carries team percentages in the vote
                    // fields.
                    predictorItem(
                        question = pollResult.label ?: "",
                        homeTeam = homeTeam,
                        awayTeam = awayTeam,
                        pollEndState,
                        voteStats = VoteStats(
                            votingOpen = pollStartState,
                            title = ResourceText(R.string.match_predictor_fan_prediction),
                            homeVotes = if (pollStartState) homeVotes else 0,
                            awayVotes = if (pollStartState) awayVotes else 0,
                            homeTeamColor = homeTeam.winvizBarBackground,
                            awayTeamColor = awayTeam.winvizBarBackground
                        ),
                        winvizPredictorResults = VoteStats(
                            votingOpen = pollStartState,
                            title = ResourceText(R.string.match_predictor_winviz_prediction),
                            homeVotes = if (pollStartState && personalStatsValue != null) personalStatsValue.homeTeamPercent else 0,
                            awayVotes = if (pollStartState && personalStatsValue != null) personalStatsValue.awayTeamPercent else 0,
                            homeTeamColor = homeTeam.winvizBarBackground,
                            awayTeamColor = awayTeam.winvizBarBackground
                        ),
                        voteState = selectedSide,
                        pollState = voteState,
                        pollId = pollId,
                        options,
                        voteOnPoll = voteOnPoll
                    )
                }
            }
        }
    }

    /**
     * A fixture that is missing or not women's uses the men's competition. The points table and
     * the matches are fetched one after the other, and any failure in either, or in mapping,
     * returns null.
     */
    internal suspend fun loadMatchResults(matchCentreViewState: MatchCentreViewState) = try {
        val showWomensComp = matchCentreViewState.fixtureItem?.isWomens == true
        val competitionId = when (showWomensComp) {
            // The remote-config long is narrowed to Int with toInt before it is used as the
            // competition id.
            true -> FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
            false -> FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
        }

        val table = dataSource.getPointsTable(competitionId)
        val fixtures = dataSource.getMatches(competitionId)
        val fixtureItem = matchCentreViewState.fixtureItem
        MatchResultsMapper.mapMatchResults(
            fixtureItem?.homeTeam,
            fixtureItem?.awayTeam,
            table,
            fixtures,
            showWomensComp
        )
    } catch (e: Throwable) {
        null
    }

    /** The names the coroutine parts of this screen use for the state and event flows. */
    internal val _state get() = mutableState
    internal val eventChannel get() = eventFlow

    /** A new match state from the match centre: stats, who won each ball, results and predictor rebuilt. */
    fun onVenueChange(matchViewState: MatchCentreViewState) {
        // Each call starts its own job in viewModelScope without cancelling earlier ones, so
        // updates can overlap. Pending jobs are cancelled when the view model is cleared.
        viewModelScope.launch(dispatchers.io) { statsCollectCoroutine(this@MatchStatsViewModel, matchViewState) }
    }

    /** Reloads the predictor alone (after a vote), keeping the rest of the state. */
    fun updateState(matchViewState: MatchCentreViewState) {
        // Runs like onVenueChange, on the io dispatcher and with no ordering against other
        // launched jobs.
        viewModelScope.launch(dispatchers.io) { updateStateCoroutine(this@MatchStatsViewModel, matchViewState) }
    }

    /** A result of either team: that match's centre, opened on its stats. */
    fun onResultClicked(result: TeamMatchResultItem) {
        // The true flag is the second argument of the posted event, alongside the clicked match's
        // id.
        navigator.post(MatchStatsEvent(result.matchId, true))
    }

    /** The league table of the results' competition (men's or women's). */
    fun onLeagueTableClicked(results: MatchResultsItem) {
        // Takes the men's or women's flag from the results item, not from the current state.
        navigator.post(LeagueTableEvent(results.isWomens))
    }

    /** "More stats": the competition's stats for this match's gender. */
    fun navigateToStats() {
        // A null isWomens in state counts as false, so the men's stats are opened.
        navigator.post(FlagEvent(null, state.value.isWomens == true))
    }

    /**
     * Takes the view model explicitly, so a caller holding only the view model instance can apply
     * a vote.
     */
    companion object {
        /** advanceClock in the static form the vote coroutine calls. */
        fun advanceClock(viewModel: MatchStatsViewModel, predictorItem: PredictorItem?, side: PollSide) =
            viewModel.advanceClock(predictorItem, side)
    }
}
