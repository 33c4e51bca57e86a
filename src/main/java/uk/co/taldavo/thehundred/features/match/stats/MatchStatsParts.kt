/*
 * Connects the Kotlin code of the stats screen to Java state classes and to the poll service. Each
 * copy and builder here rebuilds its object through the full constructor, passing every field in
 * the constructor's order. A field added to the Java class therefore has to be added here as well.
 * The load wrappers only forward to the view model, which does its own suspending and dispatching.
 * The events declared here reach the fragment as UiEvent values.
 */
package uk.co.taldavo.thehundred.features.match.stats

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.ui.compose.PollState
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.UiEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.MatchResultsItem
import uk.co.taldavo.thehundred.entities.MatchStats
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.VoteStateUtils
import uk.co.taldavo.thehundred.entities.VoteStats
import uk.co.taldavo.thehundred.entities.WinvizItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.MatchViewState

/*
 * The small pieces the match stats screen's files call under their own names: the poll-side
 * parsing, the predictor poll lookup, the Kotlin forms of the Java state classes' copies, and the
 * view model's loads in the top-level form the coroutine parts call them.
 */

/** "home"/"away" (any case) to the side; anything else is no side. */
internal fun String.parseVoteState(): PollSide = VoteStateUtils.parseVoteState(this)

/** The polls of the given type linked to [linkedIds], fetched on the IO dispatcher with the user's token if there is one. */
internal suspend fun BridgeContentUseCase.loadContent(
    clientId: String,
    linkedIds: LinkedIdsParam,
    type: BridgePollType,
): List<ContentBlock.PollBlock> = withContext(dispatchers.ioDispatcher) {
    // getToken may throw. Any failure becomes a null token, so the fetch goes ahead without the
    // user's token instead of failing.
    val token = runCatching { BridgeCore.getToken() }.getOrNull()
    // Only the client, token, linked ids and type are passed; the other arguments are left null.
    bridgeDataSource.getPolls(clientId, token, null, linkedIds, type, null, null)
}

/** The fans' vote split of the predictor. */
internal val PredictorItem.voteStats: VoteStats? get() = fanPredictorResults

/**
 * Only the fans' split and the user's side can change. Every other field is carried over,
 * including the poll id, the options and the vote callback.
 */
internal fun PredictorItem.copy(
    voteStats: VoteStats? = fanPredictorResults,
    voteState: PollSide = this.voteState,
) = PredictorItem(
    question, homeTeam, awayTeam, voteButtonEnabled, voteStats, winvizPredictorResults,
    voteState, pollState, pollId, pollOptions, voteOnPoll,
)

/** The predictor item with its fans' split under the name the view model gives it. */
internal fun predictorItem(
    question: String,
    homeTeam: Team,
    awayTeam: Team,
    voteButtonEnabled: Boolean,
    voteStats: VoteStats?,
    winvizPredictorResults: VoteStats?,
    voteState: PollSide,
    pollState: PollState,
    pollId: String,
    pollOptions: List<ContentBlock.PollBlock.PollOption>?,
    voteOnPoll: (PollSide) -> Unit,
) = PredictorItem(
    question, homeTeam, awayTeam, voteButtonEnabled, voteStats, winvizPredictorResults,
    voteState, pollState, pollId, pollOptions, voteOnPoll,
)

/**
 * Delegates to the static withPredictorItem of the Java class, so that helper decides what the
 * result keeps.
 */
internal fun ViewState.withPredictorItem(predictorItem: PredictorItem?): ViewState =
    ViewState.withPredictorItem(this, predictorItem)

/**
 * Each parameter defaults to the current value, so callers name only what changes: copy(stats =
 * newStats) keeps the innings, the winviz and the predictor.
 */
internal fun ViewState.copy(
    cricVizId: String? = this.cricVizId,
    isWomens: Boolean? = this.isWomens,
    currentInning: InningsPhase? = this.currentInning,
    winviz: WinvizItem? = this.winviz,
    firstInningWhoWonEachBallItems: List<*> = this.firstInningWhoWonEachBallItems,
    secondInningWhoWonEachBallItems: List<*> = this.secondInningWhoWonEachBallItems,
    matchResults: MatchResultsItem? = this.matchResults,
    stats: MatchStats? = this.stats,
    predictorItem: PredictorItem? = this.predictorItem,
) = ViewState(
    cricVizId, isWomens, currentInning, winviz, firstInningWhoWonEachBallItems,
    secondInningWhoWonEachBallItems, matchResults, stats, predictorItem,
)

/**
 * Plain forwarding to the view model's load with the same match state.
 */
internal suspend fun loadMatchResults(viewModel: MatchStatsViewModel, matchData: MatchViewState) =
    viewModel.loadMatchResults(matchData)

/**
 * Passes the match state and the optional win-predictor split to the view model's builder
 * unchanged.
 */
internal suspend fun buildMatchCentreState(viewModel: MatchStatsViewModel, matchData: MatchViewState, winviz: WinvizItem?) =
    viewModel.buildMatchCentreState(matchData, winviz)

/** Sent by the vote coroutine once the poll service took the vote: the fragment confirms it. */
object VoteSuccess : UiEvent

/** The win predictor's split in the screen's terms: team 1 is the home side, team 2 the away side. */
internal fun winvizItem(team1Percent: Int, team1Color: Int, team2Percent: Int, team2Color: Int) =
    WinvizItem(team1Percent, team1Color, team2Percent, team2Color)

/** The stats screen's one-off events that the fragment shows. */
sealed interface MatchStatsEvent : UiEvent {
    /** A failure to report: the fragment shows the network error snackbar. */
    object ShowError : MatchStatsEvent
}

/** The work dispatcher the stats list is built on. */
internal val com.belralin.icutils.utils.CoroutineDispatchers.background get() = defaultDispatcher

/** The match centre's state, as the stats screen's refresh reads it. */
internal val uk.co.taldavo.thehundred.features.match.MatchCentreViewModel.liveDataMatchState get() = venueState
