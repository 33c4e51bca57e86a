package uk.co.taldavo.thehundred.features.team.myTeam

import androidx.compose.foundation.text.y
import androidx.compose.ui.text.input.l0
import androidx.compose.ui.text.input.m0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.network2.android.FontDefaults
import com.snowplowanalytics.core.emitter.W
import java.time.LocalDateTime
import kotlin.jvm.internal.q0
import kotlinx.coroutines.Job
import okhttp3.internal.platform.A0
import okhttp3.internal.platform.G0
import okhttp3.internal.platform.a0
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.common.isSameDay
import uk.co.taldavo.thehundred.domain.FixturesHelper
import uk.co.taldavo.thehundred.domain.SquadHelper
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.features.maps.MapsLambda
import uk.co.taldavo.thehundred.features.player.CarouselFactory
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamCallback
import uk.co.taldavo.thehundred.features.tables.TableFilter
import uk.co.taldavo.thehundred.features.tables.buildTableItems
import uk.co.taldavo.thehundred.mappers.MatchMapper

internal class MyTeamViewModel(
    private val navigator: EventBus,
    private val cricVizDataSource: CricVizDataSource,
    private val fixturesRepository: ArticleRepository,
    remoteConfigManager: RemoteConfigNationalities,
    private val dispatchers: CoroutineDispatchers,
    private val bridgeUseCase: BridgeContentUseCase,
    private val seasonSlug: String,
) : ViewModel() {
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

    val state = mutableState

    var collecting = false
    private var collectionJob: Job? = null
    fun startVenueCollection(
        venues: List<String>,
        team: Team,
        intervalMs: Int
    ) {
        // Any earlier job is cancelled first so that restarting never leaves two loops writing
        // pcbs at once; when collecting is false this only stops the current loop.
        collectionJob?.cancel()
        if (collecting) {
            val ticks = a0(m0(intervalMs, MapsLambda(this, 16)), dispatchers.ioDispatcher)
            this.collectionJob = A0(
                G0({
                    // A failed load writes an empty map rather than keeping the previous pcbs, and
                    // every tick clears initialLoad.
                    mutableState.value = mutableState.value?.copy(
                        pcbs = loadMatchMap(venues) ?: emptyMap(),
                        initialLoad = false
                    )
                }, ticks),
                l0(q0(this), FontDefaults)
            )
        }
    }

    private suspend fun MyTeamViewModel.loadMatchMap(videos: List<String>) =
        kotlin.runCatching {
            bridgeUseCase(videos, seasonSlug)
        }.getOrNull()

    private suspend fun MyTeamViewModel.loadTeamStats(team: Team) =
        kotlin.runCatching {
            val fixtureStatsId =
                FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
            // Men's and women's stats are joined into one list, men's first; a failure in either
            // call makes the whole result null.
            StatsHelper.getTeamStats(cricVizDataSource, fixtureStatsId, team) +
                    StatsHelper.getTeamStats(
                        cricVizDataSource,
                        FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id")
                            .toInt(),
                        team
                    )
        }.getOrNull()

    private suspend fun MyTeamViewModel.loadTables(team: Team) =
        kotlin.runCatching {
            val mensCompId =
                FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
            val womensCompId =
                FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
            // Both tables load inside one runCatching, so if either competition fails the caller
            // gets null for the pair rather than one table.
            Pair(loadTableView(mensCompId, team), loadTableView(womensCompId, team))
        }.getOrNull()

    private suspend fun MyTeamViewModel.loadStarPlayers(
        team: Team,
        isWomens: Boolean
    ) = kotlin.runCatching {
        // Both squads come from one call, so an error in that lookup discards both star players.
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

    private suspend fun MyTeamViewModel.loadFixturesAndResults(
        videos: List<String>,
        team: Team
    ): MatchesPayload? {
        // Any exception from remote config, the ticket buttons, or the fixture fetch yields null
        // rather than a partial payload.
        return kotlin.runCatching {
            val fetchBuyTicketFromCMS =
                FirebaseRemoteConfig.getInstance().getBoolean("buy_ticket_enabled")
            val buyTicketData = fixturesRepository.getFixtureBuyTicketButtons()
            val allFixtures = FixturesHelper.getAllFixtures(cricVizDataSource)
            val fixtures = MatchMapper.mapMatches(
                allFixtures,
                videos,
                buyTicketData,
                fetchBuyTicketFromCMS
            )

            val now = LocalDateTime.now()

            // Sorting by start date before filtering means nextFixture takes the earliest
            // qualifying match and latestResult the last completed one in each list; fixtures with
            // a null startDate sort first and never satisfy either date check.
            fixtures.sortedBy(FixtureItem::startDate)
                .filter { it.homeTeam == team || it.awayTeam == team }
                .let { teamFixtures ->
                    val mens = teamFixtures.filterNot(FixtureItem::isWomens)
                    val womens = teamFixtures.filter(FixtureItem::isWomens)

                    fun List<FixtureItem>.nextFixture() =
                        firstOrNull { it.status != MatchStatus.RESULT && (it.startDate?.isSameDay(now) == true || it.startDate?.isAfter(now) == true) }

                    fun List<FixtureItem>.latestResult() =
                        findLast { it.status == MatchStatus.RESULT && it.startDate?.isBefore(now) == true }

                    // At most one men's and one women's entry each; re-sorting by date puts
                    // whichever is sooner first, and an empty list means neither side has a
                    // qualifying match.
                    val fixtures =
                        listOf(mens.nextFixture(), womens.nextFixture()).filterNotNull()
                            .sortedBy(FixtureItem::startDate)
                    val results =
                        listOf(mens.latestResult(), womens.latestResult()).filterNotNull()
                            .sortedBy(FixtureItem::startDate)

                    // Only the chosen next fixtures are checked, so match day is true when either
                    // the men's or women's next game falls on today's date.
                    val matchDay = fixtures.any { it.startDate?.isSameDay(now) == true }

                    MatchesPayload(
                        fixtures = fixtures,
                        results = results,
                        matchDay = matchDay
                    )
                }
        }.getOrNull()
    }

    /**
     * The callback index 4 and SHOW_3_TEAMS are passed straight to the table builder; unlike the
     * other loaders this one does not catch errors.
     */
    suspend fun loadTableView(compId: Int, team: Team) = buildTableItems(
        table = cricVizDataSource.getPointsTable(
            compId
        ),
        team = team,
        filter = TableFilter.SHOW_3_TEAMS,
        chooseTeamCallback = ChooseTeamCallback(4, this, team)
    )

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
        articles.map(CarouselFactory(team, 1)).y()
    }.getOrNull()
}
