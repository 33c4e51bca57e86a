/*
 * Loads the home screen's data in a fixed order and hands the results to HomeFlowCollector. First
 * the header is loaded on the IO dispatcher, then the trending flow is collected to its end, with
 * each resource applied to the view model on the main dispatcher. Only after that are the
 * fixtures, gallery, carousel searches, competition stats and refresh jobs started together in the
 * caller's scope. Last, a fixtures flow is collected on IO with CommonCoroutineExceptionHandler,
 * and all pending results are passed to the collector.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.text.g1
import com.belralin.icutils.utils.ResourceText as TextResource
import com.cysanix.network2.android.CommonCoroutineExceptionHandler
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.bridge.ErrorResourceEmitter
import uk.co.taldavo.thehundred.domain.Venue as VenuesItem

/**
 * Coroutine that loads the home screen items
 */
internal suspend fun HomeLoadCoroutine(
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    items: List<VenuesItem>
) {
    // withContext suspends until loadHeader returns, so headerAsync already holds the header's
    // result and no later step starts before it.
    val headerAsync = withContext(viewModel.dispatchers.ioDispatcher) {
        viewModel.loadHeader()
    }
    val trendingFlow = g1.b0(
        flow(ResourceMapCollector { viewModel.loadTrendingContent() })
            .onStart { emit(Resource(Status.LOADING, null, null)) }
            .catch { ErrorResourceEmitter(it, null) }
    )
    // collect suspends until the trending flow completes. Each emitted resource, starting with the
    // LOADING one, goes through ResourceStateUpdater on the main dispatcher.
    trendingFlow.collect { withContext(viewModel.dispatchers.mainDispatcher) { ResourceStateUpdater(viewModel, it)() } }

    // These six jobs run concurrently in the given scope and are not awaited here, except
    // fixtures, which the final flow awaits.
    val fixtureSectionsList = scope.async {
        viewModel.loadFixturesState(items)
    }
    val galleryAsync = scope.async {
        viewModel.loadGalleryImages()
    }
    val trendingContentAsync = scope.async {
        // The two searches run one after the other inside this single job. The list keeps their
        // order: carousel 1 first, then carousel 2.
        val contentViewed = viewModel.searchContent(
            "909351ec-1abd-4f78-b13c-c4f28ce76de4",
            TextResource(R.string.home_carousel_1_title)
        )
        val recentReaction = viewModel.searchContent(
            "78e9db0a-00c3-473c-a207-a1a2904dbee2",
            TextResource(R.string.home_carousel_2_title)
        )
        listOf(contentViewed, recentReaction)
    }
    val topStoriesAsync = scope.async {
        viewModel.loadCompetitionStats()
    }

    val refreshAsync = scope.async {
        HomeRefreshLambda(viewModel)(this)
    }

    // The flow emits LOADING first, then the awaited fixtures result, and any exception is passed
    // to ErrorResourceEmitter. flowOn moves only the upstream work, including the await, onto IO.
    g1.b0(
        flow(ResourceMapCollector { fixtureSectionsList.await() })
            .onStart { emit(Resource(Status.LOADING, null, null)) }
            .catch { ErrorResourceEmitter(it, null) }
    )
        .flowOn(viewModel.dispatchers.ioDispatcher + CommonCoroutineExceptionHandler)
        .collect(HomeFlowCollector(viewModel, items, topStoriesAsync, headerAsync, galleryAsync, trendingContentAsync, refreshAsync))

}
