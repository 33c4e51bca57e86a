/*
 * Gives the home list's row classes, view holders and adapter the names its builder and adapter
 * use, and adds small helpers over them. toFixtureItems keeps only the FixtureItem elements, so a
 * list of an item, a null and a string hands one item, with the isLoading flag, to okhttp3.b.a.
 * HomeUpdateJob does not read its completion argument; it returns a block that, once launched,
 * runs a BuildWidgetsCoroutine for the given state, fragment and adapter.
 */
package uk.co.taldavo.thehundred.features.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.entities.FixtureItem

/*
 * The home list's rows, holders and adapter under the names the list builder
 * (BuildWidgetsCoroutine) and the adapter use; each name is the class of the same row.
 */

/** A row of the home list. */
typealias BaseItem<T> = HomeItem
/**
 * Each alias is the same class as its target, so a value made under either name passes wherever
 * the other is expected.
 */
typealias HomeHeaderItem = HeaderBlock
typealias TrendingItem = TrendingBlock
typealias FdpItem = AdBlock
typealias ContentItem = ContentBlockItem
typealias FixturesItem = FixturesBlock
typealias TeamItem = TeamBlock
typealias StatsItem = StatsBlock
typealias CarouselItem = CmsBlock

/** The adapter the built rows are published to. */
typealias PublishWidgets = HomeAdapter

/** The match strip's holder (fixtures / results toggle, match cards, button to all fixtures). */
typealias FixturesViewHolder = HomeMatchesViewHolder

/** The favourite team's card. */
typealias TeamViewHolder = TileViewHolder

/** The trending strip, drawn with Compose. */
typealias TrendingItemViewHolder = ItemViewHolder

/** The match strip's card adapter. */
val HomeMatchesViewHolder.adapter get() = fixturesAdapter

/** The app's event bus, on which the home screen's taps are posted. */
val HomeViewModel.eventBus get() = navigator

/** The card rows of these fixtures, or the loading row while none has arrived and [isLoading]. */
fun List<*>.toFixtureItems(isLoading: Boolean) =
    okhttp3.b.a(filterIsInstance<FixtureItem>(), isLoading = isLoading)

/**
 * The home list's update from [state], in the form in which the state's observer launches it:
 * the rows built from the state and published to [adapter].
 */
@Suppress("UNUSED_PARAMETER")
fun HomeUpdateJob(
    state: HomeViewState,
    fragment: HomeFragment,
    adapter: HomeAdapter,
    completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = { BuildWidgetsCoroutine(state, fragment, adapter)() }
