/*
 * Backs the team page by holding one ViewState in LiveData and filling it from several loaders.
 * Most loaders are wrapped in runCatching, so a failure gives null and the caller keeps the value
 * the state already held. loadPageData starts all loads at once on the IO dispatcher and writes
 * the state once on the main dispatcher. It then sets collecting and calls startVenueCollection,
 * which polls the content blocks while collecting is true. refresh reloads only fixtures and
 * results, and the handle methods post navigation events to the bus.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.network2.android.FontDefaults
import com.cysanix.network2.core.resource.Resource
import com.snowplowanalytics.core.emitter.W
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.ArticleByIdEvent
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.FlagEvent
import uk.co.taldavo.thehundred.common.LeagueTableEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.common.TeamSquadEvent
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.common.isSameDay
import uk.co.taldavo.thehundred.domain.FixturesHelper
import uk.co.taldavo.thehundred.domain.SquadHelper
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.news.toNewsItem
import uk.co.taldavo.thehundred.features.player.CarouselFactory
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamCallback
import uk.co.taldavo.thehundred.features.tables.TableFilter
import uk.co.taldavo.thehundred.features.tables.TableItem
import uk.co.taldavo.thehundred.features.tables.buildTableItems
import uk.co.taldavo.thehundred.mappers.MatchMapper

/**
 * Every content-block request is made with seasonSlug. Besides buy-ticket buttons, the fixtures
 * repository also supplies articles and team page blocks.
 */
class MyTeamViewModel(
    private val navigator: EventBus,
    private val cricVizDataSource: CricVizDataSource,
    private val fixturesRepository: ArticleRepository,
    remoteConfigManager: RemoteConfigNationalities,
    private val dispatchers: CoroutineDispatchers,
    private val bridgeUseCase: BridgeContentUseCase,
    private val seasonSlug: String,
) : ViewModel() {
    /**
     * squad, fixtures, results and news start null and become Resources after the first
     * loadPageData; the other fields start empty.
     */
    val mutableState = MutableLiveData(
        ViewState(
            venues = listOf(),
            squad = null,
            fixtures = null,
            results = null,
            pcbs = mapOf(),
            menTable = listOf(),
            womenTable = listOf(),
            news = null,
            pages = listOf(),
            stats = listOf(),
            initialLoad = true
        )
    )

    /**
     * This is the same instance as mutableState, so every write made through either name reaches
     * the observers of both.
     */
    val state = mutableState

    /**
     * Written by loadPageData just before it calls startVenueCollection, and true only when one of
     * the chosen next fixtures starts today; polling is started only while it is true.
     */
    var collecting = false
    /**
     * Holds the running poll. Each startVenueCollection call cancels it first, so at most one poll
     * runs at a time.
     */
    var collectionJob: Job? = null
    fun startVenueCollection(
        venues: List<String>,
        team: Team,
        intervalMs: Int
    ) {
        // The cancel happens even when collecting is false, so a reload with no fixture today
        // stops an earlier poll.
        collectionJob?.cancel()
        if (collecting) {
            val ticks = flow {
                // One tick at once, then one after each interval, until the job is cancelled.
                while (true) {
                    emit(Unit)
                    delay(intervalMs.toLong())
                }
            }.flowOn(dispatchers.ioDispatcher)
            // flowOn moves only the ticking upstream onto the IO dispatcher; this onEach block
            // runs in the scope given to launchIn. Each tick replaces pcbs, writes an empty map if
            // the load failed (unlike loadPageData, which keeps the old map), and clears
            // initialLoad.
            this.collectionJob = ticks.onEach {
                    mutableState.value = mutableState.value?.copy(
                        pcbs = loadMatchMap(venues) ?: emptyMap(),
                        initialLoad = false
                    )
                }.launchIn(viewModelScope + FontDefaults.DEFAULT_FONT)
        }
    }

    /**
     * Returns null on any exception and leaves the fallback to the caller. The list holds the tags
     * that loadPageData passes in.
     */
    private suspend fun MyTeamViewModel.loadMatchMap(videos: List<String>) =
        kotlin.runCatching {
            bridgeUseCase(videos, seasonSlug)
        }.getOrNull()

    /**
     * Concatenates the men's stats and then the women's, reading both competition ids from remote
     * config on every call. If either fetch throws, the whole result is null, so the state is
     * never half updated.
     */
    private suspend fun MyTeamViewModel.loadTeamStats(team: Team) =
        kotlin.runCatching {
            val fixtureStatsId =
                FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
            StatsHelper.getTeamStats(cricVizDataSource, fixtureStatsId, team) +
                    StatsHelper.getTeamStats(
                        cricVizDataSource,
                        FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id")
                            .toInt(),
                        team
                    )
        }.getOrNull()

    /**
     * Gives the men's table first and the women's second. A failure in either table makes the
     * whole pair null, so both tables keep their old items.
     */
    private suspend fun MyTeamViewModel.loadTables(team: Team) =
        kotlin.runCatching {
            val mensCompId =
                FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
            val womensCompId =
                FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
            Pair(loadTableView(mensCompId, team), loadTableView(womensCompId, team))
        }.getOrNull()

    private suspend fun MyTeamViewModel.loadStarPlayers(
        team: Team,
        isWomens: Boolean
    ) = kotlin.runCatching {
        // Both squads come from one fetch, and the result list holds zero, one or two players once
        // the nulls are dropped.
        val (squad, extendedSquad) = SquadHelper.getTeamSquad(cricVizDataSource, team)

        val nationalities = RemoteConfigNationalities.getNationalities()
        val starPlayer = SquadHelper.getStarPlayer(squad, isWomens)
            ?.W(false, team, nationalities)
        // The extended squad's star player is listed first
        kotlin.arrayOf(
            SquadHelper.getStarPlayer(extendedSquad, isWomens)
                ?.W(true, team, nationalities),
            starPlayer
        ).filterNotNull()
    }.getOrNull()

    /**
     * Example: a men's fixture on Monday is a result, Wednesday and Saturday are not, and now is
     * Tuesday. The next fixture is Wednesday and the latest result is Monday. Each list holds at
     * most one men's and one women's match, sorted by start date, and the whole payload is null if
     * any step throws.
     */
    private suspend fun MyTeamViewModel.loadFixturesAndResults(
        venues: List<Venue>,
        team: Team
    ): MatchesPayload? {
        return kotlin.runCatching {
            val fetchBuyTicketFromCMS =
                FirebaseRemoteConfig.getInstance().getBoolean("buy_ticket_enabled")
            // The buy-ticket buttons are fetched whatever the flag says; mapMatches gets both the
            // buttons and the flag.
            val buyTicketData = fixturesRepository.getFixtureBuyTicketButtons()
            val allFixtures = FixturesHelper.getAllFixtures(cricVizDataSource)
            val fixtures = MatchMapper.mapMatches(
                allFixtures,
                venues,
                buyTicketData,
                fetchBuyTicketFromCMS
            )

            val now = LocalDateTime.now()

            // The sort must come before the split, because firstOrNull and findLast rely on date
            // order to pick the earliest fixture and the latest result.
            fixtures.sortedBy(FixtureItem::startDate)
                .filter { it.homeTeam == team || it.awayTeam == team }
                .let { teamFixtures ->
                    val mens = teamFixtures.filterNot(FixtureItem::isWomens)
                    val womens = teamFixtures.filter(FixtureItem::isWomens)

                    fun List<FixtureItem>.nextFixture() =
                        firstOrNull { it.status != MatchStatus.RESULT && (it.startDate?.isSameDay(now) == true || it.startDate?.isAfter(now) == true) }

                    fun List<FixtureItem>.latestResult() =
                        findLast { it.status == MatchStatus.RESULT && it.startDate?.isBefore(now) == true }

                    val fixtures =
                        listOf(mens.nextFixture(), womens.nextFixture()).filterNotNull()
                            .sortedBy(FixtureItem::startDate)
                    val results =
                        listOf(mens.latestResult(), womens.latestResult()).filterNotNull()
                            .sortedBy(FixtureItem::startDate)

                    // Only the chosen next fixtures are checked, so a second match later today in
                    // the same competition does not change the flag.
                    val matchDay = fixtures.any { it.startDate?.isSameDay(now) == true }

                    MatchesPayload(
                        fixtures,
                        results,
                        matchDay
                    )
                }
        }.getOrNull()
    }

    /**
     * This loader is not wrapped in runCatching, so a failed points-table fetch throws to the
     * caller; loadTables catches it.
     */
    suspend fun loadTableView(compId: Int, team: Team) = buildTableItems(
        table = cricVizDataSource.getPointsTable(
            compId
        ),
        team = team,
        filter = TableFilter.SHOW_3_TEAMS,
        chooseTeamCallback = ChooseTeamCallback(4, this, team)
    )

    /**
     * loadArticles returns an Rx source that is awaited after mapping. Articles that toNewsItem
     * maps to null are dropped, the rest are turned into one carousel, and the result is null on
     * any failure.
     */
    private suspend fun fetchTeamPage(
        team: Team,
        page: Int,
        pageSize: Int
    ): NewsCarouselItem? = kotlin.runCatching {
        val articles = fixturesRepository.loadArticles(
            page,
            pageSize,
            team.bridgeCategory
        )
        articles.map { it.mapNotNull { article -> article.toNewsItem() } }.map(CarouselFactory(team, 1)).await()
    }.getOrNull()

    /** The app's bus, on which the page's taps open their screens. */
    val eventBus: EventBus get() = navigator

    /**
     * Loads the page for [team]: its next fixtures and latest results (their cards placed at
     * [venues]), the content blocks of [tags], the team's pages, star players, tables, stats and
     * news, all at once; the state is written once the fixtures are in and the other loads are
     * done. A load that fails keeps what the state held. While the team plays today, the content
     * blocks are polled.
     */
    fun loadPageData(team: Team, venues: List<Venue>, tags: List<String>) {
        // coroutineScope waits for every async child. A child that throws uncaught, such as the
        // team page blocks, cancels its siblings, and then the state is not written.
        viewModelScope.launch(dispatchers.ioDispatcher + FontDefaults.DEFAULT_FONT) {
            coroutineScope {
                val matches = async { loadFixturesAndResults(venues, team) }
                val pcbs = async { loadMatchMap(tags) }
                val pages = async { fixturesRepository.getTeamDJBlocks(team.pageId) }
                // The star players are chosen by id once the team has a result (the tournament
                // has started), else the captain.
                val starPlayers = async { loadStarPlayers(team, matches.await()?.results?.isNotEmpty() == true) }
                val tables = async { loadTables(team) }
                val stats = async { loadTeamStats(team) }
                val news = async { fetchTeamPage(team, 0, 10) }
                // Fixtures are awaited before the switch to the main thread. The other awaits
                // suspend inside withContext without blocking it.
                val payload = matches.await()
                withContext(dispatchers.mainDispatcher) {
                    // mutableState starts non-null, so this throws only if null was written to it
                    // from somewhere else.
                    val state = requireNotNull(mutableState.value)
                    mutableState.value = state.copy(
                        venues = venues.filter {
                            it.menTeamId == team.menTeamId || it.womenTeamId == team.womensTeamId
                        }.distinctBy { it.venueId },
                        squad = Resource.success(starPlayers.await() ?: state.squad?.data),
                        fixtures = Resource.success(TagListSelector(payload, state, 0)(payload)),
                        results = Resource.success(TagListSelector(payload, state, 1)(payload)),
                        pcbs = pcbs.await() ?: state.pcbs as Map<String, ContentBlock?>,
                        menTable = tables.await()?.first ?: state.menTable as List<TableItem>,
                        womenTable = tables.await()?.second ?: state.womenTable as List<TableItem>,
                        news = news.await() ?: state.news,
                        pages = pages.await(),
                        stats = stats.await() ?: state.stats as List<PlayerStatsItem>,
                        initialLoad = true,
                    )
                }
                // This is written after the state so that the poll's first tick copies the new
                // state. A failed fixtures load makes it false, and the following call then only
                // cancels any poll.
                collecting = payload?.anyFixturesToday == true
                startVenueCollection(tags, team, 30)
            }
        }
    }

    /**
     * Reloads the fixtures and results (pull to refresh); a failed load keeps the lists shown.
     * [initialLoad] is written to the state as given.
     */
    fun refresh(initialLoad: Boolean, venues: List<Venue>, team: Team) {
        // Leaves pcbs, collecting and the poll unchanged; only the two match lists and initialLoad
        // are written.
        viewModelScope.launch(dispatchers.ioDispatcher + FontDefaults.DEFAULT_FONT) {
            val data = loadFixturesAndResults(venues, team)
            withContext(dispatchers.mainDispatcher) {
                val state = requireNotNull(mutableState.value)
                mutableState.value = state.copy(
                    initialLoad = initialLoad,
                    fixtures = Resource.success(data?.fixtures ?: state.fixtures?.data),
                    results = Resource.success(data?.results ?: state.results?.data),
                )
            }
        }
    }

    /** A team of the all-teams grid or the table: that team's page. */
    fun handleTeamTap(team: Team) = navigator.post(TeamSelectedAction(team))

    /** The squad row's button: the team's squad. */
    fun handleTablePress(team: Team) = navigator.post(TeamSquadEvent(team))

    /** The tables row: the league table of the men's or the women's competition. */
    fun handleTablePress(women: Boolean) = navigator.post(LeagueTableEvent(women))

    /** The top players row's button: the team's stats of the men or the women. */
    fun handleFlagClick(team: Team, women: Boolean) = navigator.post(FlagEvent(team, women))

    /** A venue of the venues row: its article. */
    fun handleContentTap(articleId: String) = navigator.post(ArticleByIdEvent(articleId))

    /** A news card: its video to share, or else its article. */
    fun handleContentTap(item: ContentBlockItem) {
        // Sharing needs the video flag plus both source fields; if any of them is missing, the
        // article is opened instead.
        val event: NavigationEvent = if (item.isVideo && item.sourceSystemId != null && item.sourceSystem != null) {
            ArticleShareEvent(item.id, item.title, item.sourceSystem, item.sourceSystemId)
        } else {
            ArticleEvent(item.id, 6)
        }
        navigator.post(event)
    }

    /** The news row's more button: the news of the team's category. */
    fun handleNewsTap(categoryId: String) = navigator.post(NewsScreenEvent(categoryId))

    /** A team page card: its article. */
    fun handlePageTap(articleId: String) = navigator.post(ArticleByIdEvent(articleId))

    /** A fixture or result card: its match centre. */
    fun handleFixtureTap(fixtureId: String) = navigator.post(FixtureSelectedAction(fixtureId))

    /** A star player: the player's page in the competition of the player's squad. */
    fun handlePlayerTap(player: PlayerItem, team: Team) {
        // Uses the same remote config keys as the tables and stats, chosen by the player's sex
        // rather than by the squad row tapped.
        val compKey = if (player.isFemale) "womens_team_comp_id" else "mens_team_comp_id"
        val compId = FirebaseRemoteConfig.getInstance().getLong(compKey).toInt()
        navigator.post(PlayerScreenEvent(player.playerId, compId, team))
    }
}
