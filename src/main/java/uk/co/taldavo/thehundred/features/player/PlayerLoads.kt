/*
 * Gives the player page's view model, fragment and load steps the names they call each other by.
 * These are thin forwards to the view model's fetches, the Load* step classes and the view state's
 * constructor. loadPlayers starts a PlayerDataCollector in viewModelScope. updatePlayerItems
 * passes the part results to LoadPlayerStateJob, which updates the state the fragment observes
 * through polls. loadPage turns a page number into an offset: page 2 with a page size of 10 starts
 * at item 20. The file-wide unchecked-cast suppression covers the casts of untyped resources and
 * deferreds back to their element types.
 */
@file:Suppress("UNCHECKED_CAST")

package uk.co.taldavo.thehundred.features.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ResourceText
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.core.usecase.LinkedIdsContentFetch
import com.cysanix.network2.core.resource.Resource
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/*
 * The player page's loads under the names the fragment, the data collector and the Load* steps
 * call them by, joined to the view model's fetches.
 */

/** The page's state as the fragment observes it. */
val PlayerViewModel.polls: LiveData<PlayerViewState> get() = exposedUiState

/**
 * Loads the page of player [playerId] in competition [competitionId] for [team]: every part at
 * once, the state updated as they arrive.
 */
fun PlayerViewModel.loadPlayers(playerId: Int, competitionId: Int, team: Team) {
    // Collection runs in viewModelScope, so it is cancelled with the view model. Each call
    // launches a separate collector, so a second call while one is running leaves both running.
    viewModelScope.launch { PlayerDataCollector(this@loadPlayers, playerId, competitionId, team).collect(this) }
}

/**
 * Each forwarder builds a fresh step object per call and awaits its load.
 */
internal suspend fun loadPlayerSeason(viewModel: PlayerViewModel, playerId: Int, seasonId: Int) =
    LoadPlayerSeason(viewModel, playerId, seasonId).load()

internal suspend fun loadPlayerProfile(viewModel: PlayerViewModel, playerId: Int) =
    LoadPlayerProfile(viewModel, playerId).load()

internal suspend fun loadPlayerById(viewModel: PlayerViewModel, playerId: Int) =
    LoadPlayerById(viewModel, playerId).load()

internal suspend fun loadPlayerPage(viewModel: PlayerViewModel, playerId: Int, team: Team) =
    LoadPlayerPage(viewModel, playerId, team).load()

/**
 * The argument order here is seasonId first and viewModel last, matching LoadPlayerCareer's
 * constructor rather than the other forwarders.
 */
internal suspend fun loadPlayerCareer(seasonId: Int, playerId: Int, team: Team, viewModel: PlayerViewModel) =
    LoadPlayerCareer(seasonId, playerId, team, viewModel).load()

/** The player's header in the competition (season) [seasonId]. */
internal suspend fun PlayerViewModel.loadSeason(playerId: Int, seasonId: Int) = fetchPlayerProfile(playerId, seasonId)

/** The player's biography (the text of the player's profile article). */
internal suspend fun PlayerViewModel.loadProfile(playerId: Int) = fetchNameForId(playerId)

/** The content blocks linked to the player. */
internal suspend fun PlayerViewModel.loadPlayer(playerId: String) = fetchLinkedPlayers(playerId)

/** The news carousel of the articles linked to the player: page [page] of [pageSize]. */
internal suspend fun PlayerViewModel.loadPage(playerId: String, team: Team, page: Int, pageSize: Int) =
    loadCarouselBlock(playerId, team, page * pageSize, pageSize)

/** The rest of the player's squad in [competitionId]. */
internal suspend fun PlayerViewModel.loadCareer(competitionId: Int, playerId: Int, team: Team) =
    fetchSquadPlayers(competitionId, playerId, team)

/**
 * Hands the header and the carousel (as resources) with the other loads to the view state,
 * which keeps what it had where a part brings nothing.
 */
internal suspend fun PlayerViewModel.updatePlayerItems(
    player: Resource<*>,
    content: Resource<*>,
    bio: Deferred<Any?>,
    contentBlocks: Deferred<Any?>,
    squad: Deferred<Any?>,
) {
    // The casts are unchecked because of type erasure, so a wrong element type is not caught here;
    // it surfaces only where a value is used. Content, the carousel, goes after contentBlocks in
    // the job's parameter order.
    LoadPlayerStateJob(
        this,
        player as Resource<PlayerProfileItem>,
        bio as Deferred<String?>,
        contentBlocks as Deferred<List<ContentBlock>?>,
        content as Resource<NewsCarouselItem>,
        squad as Deferred<List<uk.co.taldavo.thehundred.entities.PlayerItem>?>,
    ).run()
}

/** The view model's dispatcher for background work. */
val CoroutineDispatchers.io get() = ioDispatcher

/** The result of [block], or null when it fails (cancellation still cancels). */
internal suspend fun <T> wrapExceptions(block: suspend () -> T): T? =
    try {
        // The block runs in the caller's coroutine context.
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the coroutine still stops it, rather than
        // turning into a null result.
        throw e
    } catch (e: Exception) {
        // Null stands for any ordinary exception, but also for a block that returned null itself;
        // callers cannot tell the two apart.
        null
    }

/** The Bridge content blocks linked to [linkedIds], fetched on the use case's IO dispatcher. */
internal suspend operator fun BridgeContentUseCase.invoke(clientId: String, linkedIds: LinkedIdsParam): List<ContentBlock>? =
    withContext(dispatchers.ioDispatcher) {
        // The fetch passes the device language code from Locale.getDefault, for example "en". It
        // runs inside the IO dispatcher switch above, so callers need not leave the main thread
        // first.
        LinkedIdsContentFetch(this@invoke, clientId, linkedIds, Locale.getDefault().language).invoke()
    }

/** The carousel row of [articles] under [message] for the Bridge category [id]. */
internal fun NewsCarouselItem(message: ResourceText, id: String, articles: List<Any?>) =
    NewsCarouselItem(message, id, articles)

/**
 * The page's state, for the calls by name (the biography is the squad bio the loads bring) and
 * the empty first state; the constructor's own order (profile first) stays the constructor's.
 */
fun PlayerViewState(
    squadBio: String? = null,
    playerProfile: Resource<*>? = null,
    articles: Resource<*>? = null,
    pcbs: List<*> = emptyList<Any>(),
    squad: List<*> = emptyList<Any>(),
) = PlayerViewStateValues(playerProfile, squadBio, articles, pcbs, squad)

/** The view state class itself, so that the factory above hands on to its constructor. */
private typealias PlayerViewStateValues = PlayerViewState

/** The header resource under the name the list builder reads. */
val PlayerViewState.profile: Resource<*>? get() = playerProfile

/** The fragment's dispatchers under the name the list builder reads. */
val PlayerFragment.dispatchers: CoroutineDispatchers get() = utils

/**
 * The list update from [state], in the form in which the state's observer launches it: the rows
 * built from the state and handed to [adapter].
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerUpdateJob(
    state: PlayerViewState,
    fragment: PlayerFragment,
    adapter: PlayerAdapter,
    completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = { fragment.buildItems(state, adapter) }

/** The header's player id, as the card loads the player's picture by it. */
val PlayerProfileItem.playerId: Int get() = id

/** The header's nationality flag, under the name the card reads. */
val PlayerProfileItem.nationalityImageUrl: String? get() = nationalityImageURL

/** The header card's social buttons, in the order SocialMediaClickListener takes them. */
const val FACEBOOK_BUTTON = 0
/**
 * Values 0 to 2 are the type argument that onSocialClick hands to SocialMediaClickListener.
 */
const val TWITTER_BUUTON = 1
const val INSTAGRAM_BUUTON = 2

/** A tap on one of the header card's social buttons [icon]: its page handed to the card's callback. */
fun PlayerHeaderViewHolder.onSocialClick(icon: android.widget.ImageView, type: Int) =
    SocialMediaClickListener(icon, this, type).onClick(icon)

/** The app's bus, under the name the screen's taps post on. */
val PlayerViewModel.eventBus get() = navigator

/** The list builder's names for the screen's rows. */
typealias Item = PlayerListItem
/**
 * These aliases only rename types: ProfileItem is PlayerItem and ContentBlockListItem is
 * ContentBlockItem, so values pass between the names without conversion.
 */
typealias ProfileItem = PlayerItem
typealias ContentBlockListItem = ContentBlockItem
