/*
 * Home screen view model that gathers the home feed into a HomeViewState held in LiveData:
 * fixtures and results, two widgets, article carousels, gallery content blocks and top competition
 * performers. Each loader wraps its work in runCatching, so a failure yields an empty map, a
 * default payload or null instead of throwing. loadVenueData starts HomeLoadCoroutine on the IO
 * dispatcher inside viewModelScope. startLiveUpdates repeatedly runs LoadTeamsAction at a fixed
 * interval, but only while isLiveUpdating is true.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ResourceText
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.core.usecase.FetchContentBlocks
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.network2.android.FontDefaults
import com.pl.library.fdp.core.widgets.FdpWidgetProvider
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import java.time.LocalDateTime
import kotlinx.coroutines.Job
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
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.common.isSameDay
import uk.co.taldavo.thehundred.domain.FixturesHelper
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.mappers.MatchMapper
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.domain.Venue as VenuesItem

class HomeViewModel(
    val navigator: EventBus,
    private val dataSource: CricVizDataSource,
    val userPrefs: UserPrefs,
    val contentRepository: ArticleRepository,
    private val fdpWidgetProvider: FdpWidgetProvider,
    remoteConfigManager: RemoteConfigNationalities,
    val contentUseCase: BridgeContentUseCase,
    val dispatchers: CoroutineDispatchers,
    private val galleryUseCase: BridgeContentUseCase,
    val siteId: String
) : ViewModel() {

     /**
      * Starts from a non-null state of nulls and empty collections, so requireState succeeds
      * before any load finishes.
      */
     val mutableState: MutableLiveData<HomeViewState> = MutableLiveData(
        HomeViewState(
            null,
            null,
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>(),
            null,
            null,
        )
    )
    val state = mutableState

    /**
     * Throws IllegalArgumentException only if null has been posted into mutableState.
     */
    fun requireState(): HomeViewState = requireNotNull(mutableState.value)

    /**
     * Checked by startLiveUpdates; while it is false, a call to that method only stops polling.
     */
    var isLiveUpdating: Boolean = false
    /**
     * Holds the running polling job so the next startLiveUpdates call can cancel it first.
     */
    var liveJob: Job? = null

    /**
     * Each widget is fetched in its own runCatching, so one failing widget leaves only its key
     * out. The result holds keys 1 and 2, one key or none.
     */
    suspend fun loadWidgetResults(): Map<Int, FdpWidgetResult> {
            return buildMap {
                runCatching {
                    fdpWidgetProvider("5fe409ad-d2aa-49a4-957e-9d6dd43dfbc7", "Home").let {
                        put(INDEX_MAIN_WIDGET, it)
                    }
                }
                runCatching {
                    fdpWidgetProvider("13b726db-f38b-48b9-a6ad-c99735ee3146", "Home").let {
                        put(INDEX_SECOND_WIDGET, it)
                    }
                }
            }
    }

    /**
     * Fixtures are mapped with venues and ticket buttons, then sorted by startDate ascending, so
     * compareBy places fixtures with a null startDate first. Any exception in the block returns
     * the default payload, with empty myFixtures, null fixtures and null results.
     */
    suspend fun loadFixturesState(venuesList: List<VenuesItem>): HomeMatchesPayload {
        return runCatching {
            val buyTickets = FirebaseRemoteConfig.getInstance().getBoolean("buy_ticket_enabled")
            val fixtureBuyTicketButtons = contentRepository.getFixtureBuyTicketButtons()
            val allFixtures = FixturesHelper.getAllFixtures(dataSource)
            val fixtures = MatchMapper.mapMatches(
                matches = allFixtures,
                venues = venuesList,
                buyTickets = fixtureBuyTicketButtons,
                isBuyTicketsEnabled = buyTickets
            ).sortedWith(
                compareBy(FixtureItem::startDate)
            )

            val team = userPrefs.favTeam?.team
            val now = LocalDateTime.now()
            // A match still counts as upcoming later on the same day unless it has a RESULT
            // status. For example, a 10:00 start is still listed at 15:00 while it is live. Only
            // the 5 earliest are kept.
            val upcomingFixtures = fixtures.filter {
                it.status != MatchStatus.RESULT && ((it.startDate?.isSameDay(now)
                    ?: false) || (it.startDate?.isAfter(now) == true))
            }
                .take(MATCHES_LIMIT)
            // myFixtures stays empty when no favourite team is set. Unlike the upcoming list, an
            // earlier same-day match qualifies only while LIVE. Results are reversed from the
            // ascending sort, so the 5 most recent come first.
            homeMatchesPayload(
                myFixtures = team?.let { favouriteTeam ->
                    fixtures.filter { (it.homeTeam == favouriteTeam || it.awayTeam == favouriteTeam) && (it.status == MatchStatus.LIVE || (it.startDate?.isAfter(now) == true)) }
                        .take(MATCHES_LIMIT)
                } ?: emptyList(),
                fixtures = upcomingFixtures,
                results = fixtures.filter { it.status == MatchStatus.RESULT }.asReversed()
                    .take(MATCHES_LIMIT),
                // Only the fixtures shown on the home screen are checked for a match today
                newsTodayVisible = upcomingFixtures.any { fixture ->
                    fixture.startDate?.isSameDay(now) == true
                }
            )
        }.getOrDefault(
            homeMatchesPayload(
                myFixtures = emptyList(),
                fixtures = null,
                results = null,
                newsTodayVisible = false
            )
        )
    }


    suspend fun searchContent(
        query: String,
        resources: ResourceText,
    ): NewsCarouselItem? {
        // Returns null when the search or mapping fails; the carousel is titled by resources and
        // filed under the query, the Bridge category it lists.
        return runCatching {
                // Requests the first page (pageCount 0) of 10 articles and suspends on the Rx
                // source until the mapped carousel item arrives.
                contentRepository.loadArticles(
                    pageCount = 0,
                    itemsPerPage = 10,
                    query = query,
                ).map {
                    NewsCarouselItem(
                        resources,
                        query,
                        it,
                    )
                }.await()
        }.getOrNull()
    }

    /**
     * Fetches seven fixed block keys for siteId on the gallery use case's IO dispatcher. Returns
     * null if the fetch throws.
     */
    suspend fun loadGalleryImages(): Map<String, ContentBlock?>? {
         return runCatching {
             withContext(galleryUseCase.dispatchers.ioDispatcher) {
                 with(FetchContentBlocks(galleryUseCase, listOf("home1", "home2", "home3", "home4", "home5", "home6", "home7"), siteId, null)) { fetch() }
             }
         }.getOrNull()
    }

    /**
     * The competition IDs are read from remote config as Long and narrowed to Int. The men's and
     * women's stats are fetched one after the other, and a failure in either returns null for the
     * whole pair.
     */
    suspend fun loadCompetitionStats() : Pair<Map<PlayerStat, PlayerStatsItem>, Map<PlayerStat, PlayerStatsItem>>? {
            return runCatching {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val mensStats = StatsHelper.getCompetitionStats(
                    competitionId = remoteConfig.getLong("mens_team_comp_id").toInt(),
                    cricVizDataSource = dataSource,
                )
                val womensStats = StatsHelper.getCompetitionStats(
                    competitionId = remoteConfig.getLong("womens_team_comp_id").toInt(),
                    cricVizDataSource = dataSource,
                )
                val mensPerformers = findTopPerformers(mensStats)
                val womensPerformers = findTopPerformers(womensStats)
                Pair(mensPerformers, womensPerformers)
            }.getOrNull()
    }

    /**
     * A null mvpRank counts as Int.MAX_VALUE, and null runs or wickets count as -1, so missing
     * values lose. For ranks [3, null, 1] the player ranked 1 is MVP. On ties, the first matching
     * player in the list wins. An empty list gives an empty map.
     */
    private fun findTopPerformers(
        stats: List<PlayerStatsItem>,
    ): Map<PlayerStat, PlayerStatsItem> {
         return buildMap {
            stats.minByOrNull { it.mvpRank ?: Int.MAX_VALUE }?.let {
                put(PlayerStat.MVP, it)
            }
            stats.maxByOrNull { it.runs ?: -1 }?.let {
                put(PlayerStat.RUNS, it)
            }
            stats.maxByOrNull { it.wickets ?: -1 }?.let {
                put(PlayerStat.WICKETS, it)
            }
        }
    }

    fun loadVenueData(venues: List<VenuesItem>) {
        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        // FontDefaults.DEFAULT_FONT is added to the coroutine context.
        viewModelScope.launch(dispatchers.ioDispatcher + FontDefaults.DEFAULT_FONT) {
            HomeLoadCoroutine(this, this@HomeViewModel, venues)
        }
    }

    /**
     * The previous job is cancelled before the isLiveUpdating check. A call made while live
     * updating is off therefore stops polling, and a repeated call never leaves two loops running.
     */
    fun startLiveUpdates(interval: Int, venues: List<VenuesItem>) {
        liveJob?.cancel()

        if (!isLiveUpdating) return

        liveJob =
            flow {
                // The first tick fires at once, then each later tick waits interval milliseconds.
                // For example, 30000 gives one refresh every 30 seconds. The loop ends only when
                // liveJob is cancelled.
                while (true) {
                    emit(Unit)
                    delay(interval.toLong())
                }
            }.flowOn(dispatchers.ioDispatcher)
                .onEach { LoadTeamsAction(this@HomeViewModel, venues)() }
                .launchIn(viewModelScope + FontDefaults.DEFAULT_FONT)
    }
    companion object {
        /**
         * Sets the maximum number of entries in each of the myFixtures, upcoming and results
         * lists.
         */
        private const val MATCHES_LIMIT = 5
        /**
         * The widget indices are the map keys returned by loadWidgetResults.
         */
        private const val INDEX_SECOND_WIDGET = 2
        private const val INDEX_MAIN_WIDGET = 1
    }
}
