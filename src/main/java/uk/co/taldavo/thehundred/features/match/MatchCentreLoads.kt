/*
 * Holds the match centre's load steps and the helpers they use. LoadMatchByIdAction and
 * LoadMatchLiveStatusAction each fetch one part of a match. MatchCentreUpdateAction reruns a full
 * MatchLoadCoroutine on every poll tick and writes the result into the view model's state. The
 * extension functions read remote config, fetch linked Bridge content, turn articles into content
 * rows and copy the match state.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.getHeroBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.core.usecase.LinkedIdsContentFetch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.cysanix.cricviz.core.domain.Scorecard
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchStats
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel.Companion.findSelectedEntry

// The match centre's load steps, as MatchLoadCoroutine and the poll run them.

/**
 * The ball-by-ball of the innings under way: (first innings, second innings once it has begun,
 * nothing third); all three are null before the first ball or when the feed fails.
 */
internal class LoadMatchByIdAction(
    private val viewModel: MatchCentreViewModel,
    private val matchIdText: String,
    private val inning: InningsPhase?,
    private val fixture: FixtureItem
) {
    suspend fun load(): Triple<Any?, Any?, Any?> {
        // Nothing is fetched without a phase; matchIdText must be a decimal number, or toInt
        // throws NumberFormatException.
        val balls = inning?.let { MatchCentreViewModel.loadBallPair(viewModel, matchIdText.toInt(), it) }
        return Triple(balls?.first, balls?.second, null)
    }
}

/**
 * The match's live video, looked up only while the match is live.
 */
internal class LoadMatchLiveStatusAction(
    private val viewModel: MatchCentreViewModel,
    private val fixture: FixtureItem
) {
    suspend fun load(): ContentBlockItem? =
        if (fixture.status == MatchStatus.LIVE) viewModel.findSelectedEntry(fixture.id) else null
}

/**
 * One tick of the match centre's poll: the match is loaded again and replaces the state, keeping
 * the tab the reader is on.
 */
internal class MatchCentreUpdateAction(
    private val viewModel: MatchCentreViewModel,
    private val matchId: String,
    private val venues: List<*>
) : suspend (Unit) -> Unit {
    /**
     * The tick carries no value and is not read.
     */
    override suspend fun invoke(tick: Unit) {
        // coroutineScope returns only after every coroutine the load starts has finished, and it
        // rethrows a failure instead of returning, so the old state stays until a whole load
        // succeeds.
        val state = coroutineScope {
            @Suppress("UNCHECKED_CAST")
            MatchLoadCoroutine(viewModel, matchId, venues as List<Venue>, false, false).run { load() }
        }
        // The whole state is replaced, not merged with the old one.
        viewModel._venueState.value = state
    }
}

/**
 * A remote config value of the type asked for.
 */
internal inline fun <reified T : Any> RemoteConfigNationalities.getValue(key: String): T {
    // Each call reads the shared FirebaseRemoteConfig instance, so it returns whatever values that
    // instance has activated.
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // T is reified, so its class is compared at run time; Int, for one, matches none of the four
    // and throws IllegalArgumentException, so whole numbers have to be read as Long.
    return when (T::class) {
        String::class -> remoteConfig.getString(key) as T
        Boolean::class -> remoteConfig.getBoolean(key) as T
        Long::class -> remoteConfig.getLong(key) as T
        Double::class -> remoteConfig.getDouble(key) as T
        else -> throw IllegalArgumentException("Type is not supported by remote config")
    }
}

/**
 * The Bridge content blocks linked to the given ids, fetched on the use case's IO dispatcher;
 * empty when the feed has none.
 */
internal suspend fun BridgeContentUseCase.getLinkedContent(clientId: String, linkedIds: LinkedIdsParam): List<*> =
    withContext(dispatchers.ioDispatcher) {
        // Locale.getDefault().language asks for the device language, e.g. "en"; a null result
        // becomes an empty list.
        LinkedIdsContentFetch(this@getLinkedContent, clientId, linkedIds, Locale.getDefault().language).invoke()
    }.orEmpty()

/**
 * A Bridge article as a content row: its hero block's title, pictures, video and source; null for
 * an article without blocks.
 */
internal fun Article.toContentBlockItem(): ContentBlockItem? {
    // The hero block is preferred; without one, the first block still makes the row, but it gets
    // no hero image or duration.
    val hero = getHeroBlock(blocks)
    val block = hero ?: blocks.firstOrNull() ?: return null
    // Duration is m:ss from milliseconds, with seconds truncated and minutes not wrapped into
    // hours: 125000 ms gives 2:05, 3725000 ms gives 62:05.
    val duration = hero?.videoDurationMs?.let {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(it)
        "%d:%02d".format(seconds / 60, seconds % 60)
    }
    // Two images are passed, the hero block's and the article's own, and the last argument is
    // always null.
    return ContentBlockItem(
        articleId, title, hero?.imageUrl, imageUrl, tags, displayCategory?.name, block,
        containsSingleVideoBlock, duration, sourceSystem, sourceSystemId, null
    )
}

/**
 * Kotlin copy of the Java match state, as the match load builds it.
 */
internal fun MatchViewState.copy(
    notifierState: MatchVisibility = this.notifierState,
    currentInning: InningsPhase? = this.currentInning,
    tabs: List<*> = this.tabs,
    fixtureItem: FixtureItem? = this.fixtureItem,
    scorecard: Scorecard? = this.scorecard,
    ballByBalls: Triple<*, *, *>? = this.ballByBalls,
    stats: MatchStats? = this.stats,
    news: List<*> = this.news,
    pcbs: List<*> = this.pcbs,
    liveVideo: ContentBlockItem? = this.liveVideo
) = MatchViewState(notifierState, currentInning, tabs, fixtureItem, scorecard, ballByBalls, stats, news, pcbs, liveVideo)
