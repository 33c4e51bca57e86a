/*
 * Holds the match screen's state in a StateFlow and fills it from loaders, a tag stream and a
 * polling loop. loadMatch replaces the state with MatchLoadCoroutine's result. It then keeps
 * collecting the device's notification tags into notifierState for as long as viewModelScope
 * lives. refreshVenueFeed runs a poll whose emissions go to MatchCentreUpdateAction. Only one poll
 * job is kept in venueJob, and isActive must be true before a poll starts. The companion holds
 * suspend helpers on the view model's sources: ball-by-ball pairs, the linked video, match/team
 * articles, the scorecard and per-team top performers.
 */
package uk.co.taldavo.thehundred.features.match

import com.belralin.icutils.utils.PollingEmitter
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.cricviz.core.domain.BallByBall
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Scorecard
import com.cysanix.network2.android.CommonCoroutineExceptionHandler as FontDefaults
import com.cysanix.notification.tags.core.data.TagsUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import com.cysanix.notification.tags.core.common.FixtureInfo
import uk.co.taldavo.thehundred.entities.MatchVisibility
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.domain.Venue
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LinkedIdsLambda
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.MatchStats
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import kotlin.properties.Delegates

class MatchCentreViewModel(
    internal val navigator: EventBus,
    private val cricVizSource: CricVizDataSource,
    private val feedRepository: ArticleRepository,
    internal val tagsMediator: TagsUpdater,
    private val userPrefs: UserPrefs,
    internal val remoteConfigManager: RemoteConfigNationalities,
    internal val dispatchers: CoroutineDispatchers,
    val venueUseCase: BridgeContentUseCase,
    val matchId: String
) : ViewModel() {

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var pageSelected by Delegates.notNull<Int>()

    internal val _venueState = MutableStateFlow(MatchViewState())
    val venueState: StateFlow<MatchViewState> = _venueState.asStateFlow()

    var venueJob: Job? = null
    /**
     * The poll's condition lambda reads this property each time it runs, not a copy taken at
     * start. refreshVenueFeed also refuses to start when it is false.
     */
    var isActive = false

    /**
     * Loads the match with its tabs and their data into the state; this first load picks the tab
     * to show (the stats tab when landOnStats asks for it).
     */
    fun loadMatch(matchId: String, venues: List<Venue>, landOnStats: Boolean) {
        // Runs on the IO dispatcher, with the handler imported as FontDefaults catching failures
        // in this coroutine.
        viewModelScope.launch(dispatchers.ioDispatcher + FontDefaults) {
            _venueState.value = MatchLoadCoroutine(this@MatchCentreViewModel, matchId, venues, landOnStats, true).run { load() }
            // Then the bell follows the device's tags: the fixture's own alert tag, else either team's.
            val fixture = venueState.value.fixtureItem ?: return@launch
            // The fixture's isWomens flag picks the women's or men's id. A missing team or id
            // becomes the text "null" through Any?.toString().
            val teamId = { team: Team? -> (if (fixture.isWomens) team?.womensTeamId else team?.menTeamId).toString() }
            val teams = FixtureInfo(fixture.id, teamId(fixture.homeTeam), teamId(fixture.awayTeam))
            // collect suspends here until the flow ends or the scope is cancelled. Each emission
            // overwrites only notifierState and leaves the rest of the loaded state intact.
            TabFilterFlow(tagsMediator.tagsFlow, listOf(teams), 0).collect { visibility ->
                _venueState.update { it.copy(notifierState = visibility as MatchVisibility) }
            }
        }
    }

    // Cancels the running update job and, while active, starts a new one
    fun refreshVenueFeed(matchId: String, venues: List<*>, venueIndex: Int) {
        // Cancelling first keeps at most one poll running. When inactive, this call simply stops
        // the current poll.
        venueJob?.cancel()
        if (!isActive) return
        // The emitter is collected straight into the flow builder's collector. flowOn moves only
        // that upstream work onto the IO dispatcher.
        val updates = flow { PollingEmitter(venueIndex, { isActive }, venueIndex).collect(this) }
            .flowOn(dispatchers.ioDispatcher)
        // The job is stored so the next refresh can cancel it.
        venueJob = updates.onEach(MatchCentreUpdateAction(this, matchId, venues))
            .launchIn(viewModelScope + FontDefaults)
    }

    /** The state, the poll's job and the poll's start under the names the match screens use. */
    val venueFlow: StateFlow<MatchViewState> get() = venueState
    val pollingJob: Job? get() = venueJob
    fun startPolling(matchId: String, venues: List<*>, venueIndex: Int) = refreshVenueFeed(matchId, venues, venueIndex)

    companion object {
        // Any failure while loading yields null
        internal suspend fun loadBallPair(model: MatchCentreViewModel, inningsNumber: Int, phase: InningsPhase): Pair<BallByBall, BallByBall?>? {
            // For InningsPhase.SECOND, a second call with 2 in place of 1 is made and both results
            // are paired. Any other phase returns the first result with null.
            return try {
                val firstInnings = model.cricVizSource.getBallByBall(inningsNumber, 1, true)
                if (phase != InningsPhase.SECOND) {
                    Pair(firstInnings, null)
                } else {
                    val secondInnings = model.cricVizSource.getBallByBall(inningsNumber, 2, true)
                    Pair(firstInnings, secondInnings)
                }
            } catch (e: Throwable) {
                null
            }
        }

        // First video entry of the content block linked to the given playlist
        internal suspend fun MatchCentreViewModel.findSelectedEntry(selectedVideoPlaylist: String?): ContentBlockItem?{
            // A null playlist returns early without any request.
            if (selectedVideoPlaylist == null) return null
            val videoContent = feedRepository.loadArticles(
                categoryId = "e1ec5e43-7067-439f-8215-7cfee80c5cbf",
                linkedIds = buildLinkedIdsParam(LinkedIdsLambda(selectedVideoPlaylist, 1))
            ).await()
            // Items that do not convert are dropped. The first video among the rest is returned,
            // or null if there is none.
            val selectedEntry = videoContent.mapNotNull { it.toContentBlockItem() }.firstOrNull { it.isVideo }
            return selectedEntry
        }

        internal suspend fun MatchCentreViewModel.fetchVenueMatches(
            matchId: String?,
            venueId: Int?,
            maxItems: Int?
        ): List<ContentBlockItem> {
            // Any missing argument gives an empty list without a request.
            if (matchId == null || venueId == null || maxItems == null) return emptyList()
            return feedRepository.loadArticles(
                linkedIds = buildLinkedIdsParam {
                    // The match and the team source systems are combined with OR in the linked-ids
                    // parameter.
                    withOperator(BridgeLinkedIdsOperator.OR)
                    addSourceSystem("CRICVIZ_CRICKET_MATCH", StringIdSourceAppender(matchId))
                    addSourceSystem("CRICVIZ_CRICKET_TEAM", PairIdSourceAppender(venueId, maxItems))
                }
            ).await().mapNotNull { it.toContentBlockItem() }
        }

        internal suspend fun MatchCentreViewModel.getScorecard(matchId: Int): Scorecard {
            return cricVizSource.getScorecard(matchId)
        }

        // Null when either team has no top scorer, top wicket taker or best MVP rank
        internal suspend fun MatchCentreViewModel.getTopPerformers(homeTeam: Team?, awayTeam: Team?, matchId: String?): MatchStats? {
            if (homeTeam == null || awayTeam == null || matchId == null) return null
            // toInt throws NumberFormatException for a non-numeric matchId.
            val statsHome = StatsHelper.getTeamStats(cricVizSource, matchId.toInt(), homeTeam)
            // A missing run count counts as 0. For runs 12, null and 40, the 40 wins, and on a tie
            // the first player is kept. maxByOrNull gives null only for an empty list, so the
            // early return fires only when a team has no stats.
            val mostRunsHome =
                statsHome.maxByOrNull { it.runs ?: 0 } ?: return null
            val mostWicketsHome =
                statsHome.maxByOrNull { it.wickets ?: 0 } ?: return null
            // A missing rank counts as Int.MAX_VALUE, so any ranked player beats an unranked one.
            // The lowest rank wins.
            val mvpHome =
                statsHome.minByOrNull { it.mvpRank ?: Int.MAX_VALUE } ?: return null
            val statsAway = StatsHelper.getTeamStats(cricVizSource, matchId.toInt(), awayTeam)
            val mostRunsAway =
                statsAway.maxByOrNull { it.runs ?: 0 } ?: return null
            val mostWicketsAway =
                statsAway.maxByOrNull { it.wickets ?: 0 } ?: return null
            val mvpAway =
                statsAway.minByOrNull { it.mvpRank ?: Int.MAX_VALUE } ?: return null
            // The arguments alternate home and away for each category, so keep this order in step
            // with MatchStats.
            return MatchStats(mostRunsHome, mostRunsAway, mostWicketsHome, mostWicketsAway, mvpHome, mvpAway)
        }
    }
}
