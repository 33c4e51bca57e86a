/*
 * Holds the news screen's state: articles fetched page by page, optionally limited to one feed,
 * plus the filters that choose it. loadNews is the single path used by refresh, loadMore and
 * selectFirstFixture. It picks the page, then runs one fetch at a time on the IO dispatcher,
 * emitting a loading state that keeps the current list, then the result or an error. pageIndex and
 * endReached carry paging across calls.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.android.NetworkCoroutineContext
import com.cysanix.network2.core.resource.isLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.features.bridge.ErrorResourceEmitter

// Article count of a full page
private const val PAGE_INCREMENT = 25

class NewsViewModel(
    val navigator: EventBus,
    val repository: ArticleRepository,
    @JvmField val dispatchers: CoroutineDispatchers
) : ViewModel() {

    val viewState = MutableStateFlow(NewsViewState(null, null))
    val state = viewState.asStateFlow()
    var pageIndex = 0
    @JvmField var endReached = false
    private var loadJob: Job? = null

    fun loadNews(reset: Boolean) {
        val existingValue = state.value

        val length = existingValue.articles?.data?.size ?: 0
        // A list that ends on a full page leads to the next page: 50 articles gives 50 % 25 = 0.
        // With 37 articles the remainder is 12, so the same page is requested again. An empty or
        // absent list counts as full.
        val lengthWithinRange = length % PAGE_INCREMENT == 0

        if (!reset) {
            if (existingValue.articles.isLoading() || endReached) return
            // Move on to the next page only when the loaded list ends on a full page
            if (lengthWithinRange) pageIndex++
        } else {
            pageIndex = 0
        }

        // The first checked filter with a feed id picks the feed; if there is none, the fetch uses
        // a null feed id.
        val feedId = existingValue.filters?.firstOrNull { it.checked && it.feedId != null }
        val feedIdValue = feedId?.feedId
        val page = pageIndex
        // Captured before launching so the loading and error states can keep showing the current
        // articles.
        val data = state.value.articles?.data

        // Cancelling the previous job leaves only the latest request able to update the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.ioDispatcher + NetworkCoroutineContext) {
            mapResource { fetchCategory(page, feedIdValue) }
                .onStart { emitAll(loadingState(data)) }
                .catch { ErrorResourceEmitter(it, data) }
                .collect(ArticleCollector(reset, this@NewsViewModel, data))
        }
    }

    /** Reloads the news from the first page (swipe to refresh, the retry button, a changed filter). */
    fun refresh(force: Boolean = true) = loadNews(reset = force)

    /** Loads the next page (the end of the list is reached). */
    fun loadMore() = loadNews(reset = false)

    fun selectFirstFixture() {
        val existingFilters = state.value.filters?.toMutableList() ?: return

        // indexOfFirst gives -1 when nothing is checked, which still falls through to selecting
        // the first filter.
        val selectedFilters = existingFilters.indexOfFirst { it.checked }

        if (selectedFilters == 0) return

        // Changes the existing filter objects in place and publishes a new list holding them, then
        // reloads from page 0.
        existingFilters.forEachIndexed { index, filter -> filter.checked = index == 0 }
        viewState.update { it.copy(filters = existingFilters) }

        loadNews(true)
    }
}
