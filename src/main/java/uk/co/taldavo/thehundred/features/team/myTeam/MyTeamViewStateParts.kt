/*
 * Lets Kotlin code build and copy the team page's Java state with named, defaulted arguments, and
 * fetches the page's content blocks on the IO dispatcher. The factory and copy both pass their
 * values to the state's constructor by position, so their argument order must match it. copy
 * starts from the current values and casts the untyped Java collections back to their element
 * types.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.core.usecase.FetchContentBlocks
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PageItem
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.tables.TableItem

/*
 * The Kotlin forms the team page's view model calls on the Java state class, and its load of the
 * page's content blocks.
 */

/** The page's state, for the calls by name; the constructor's own order stays the constructor's. */
fun ViewState(
    venues: List<Venue>,
    squad: Resource<*>?,
    fixtures: Resource<*>?,
    results: Resource<*>?,
    pcbs: Map<String, ContentBlock?>,
    menTable: List<TableItem>,
    womenTable: List<TableItem>,
    news: NewsCarouselItem?,
    pages: List<PageItem>,
    stats: List<PlayerStatsItem>,
    initialLoad: Boolean,
) = ViewStateValues(venues, squad, fixtures, results, pcbs, menTable, womenTable, news, pages, stats, initialLoad)

/** The view state class itself, so that the factory above hands on to its constructor. */
private typealias ViewStateValues = ViewState

/**
 * Every default is the current field, so copy(initialLoad = false) keeps every other value. The
 * casts are unchecked and rely on the Java fields holding these element types.
 */
@Suppress("UNCHECKED_CAST")
internal fun ViewState.copy(
    venues: List<Venue> = this.venues as List<Venue>,
    squad: Resource<*>? = this.squad,
    fixtures: Resource<*>? = this.fixtures,
    results: Resource<*>? = this.results,
    pcbs: Map<String, ContentBlock?> = this.pcbs as Map<String, ContentBlock?>,
    menTable: List<TableItem> = this.menTable as List<TableItem>,
    womenTable: List<TableItem> = this.womenTable as List<TableItem>,
    news: NewsCarouselItem? = this.news,
    pages: List<PageItem> = this.pages as List<PageItem>,
    stats: List<PlayerStatsItem> = this.stats as List<PlayerStatsItem>,
    initialLoad: Boolean = this.initialLoad,
): ViewState = ViewStateValues(venues, squad, fixtures, results, pcbs, menTable, womenTable, news, pages, stats, initialLoad)

/**
 * The content blocks of the site [siteId] under each of [tags] (a tag without one is left out),
 * fetched on the use case's IO dispatcher.
 */
internal suspend operator fun BridgeContentUseCase.invoke(tags: List<String>, siteId: String): Map<String, ContentBlock?> =
    withContext(dispatchers.ioDispatcher) {
        // A fresh FetchContentBlocks is built for each call and run inside withContext, so its
        // result is the map returned here. The caller suspends until the fetch ends.
        with(FetchContentBlocks(this@invoke, tags, siteId, null)) { fetch() }
    }
