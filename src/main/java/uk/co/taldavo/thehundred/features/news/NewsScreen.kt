/*
 * Draws the news list in Compose from NewsViewModel's view state. The state flow is collected only
 * while the lifecycle is at least started, and its articles resource feeds a lazy column under
 * pull to refresh. Reaching the last row asks the view model for the next page, and a pull asks it
 * to refresh. The refresh spinner follows the resource's loading status. Tapping a row posts a
 * navigation event on the view model's navigator. Each row shows a thumbnail, a category and a
 * title, and for videos a play badge with the duration.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import coil.compose.AsyncImage
import com.cysanix.network2.core.resource.isLoading
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles

/**
 * The news list (NewsScreenKt.NewsListScreen's job): the view state, collected while the screen is
 * at least started; the articles of its resource (none while it holds no data) under pull to
 * refresh, showing the refresh while the resource loads; the end of the list loads the next page,
 * a tapped article (or video) opens on the app's bus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsScreen(viewModel: NewsViewModel) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The flow is remembered per view state flow and lifecycle, so a recomposition does not build
    // a new lifecycle-bound flow and restart collection.
    val flow = remember(viewModel.viewState, lifecycle) {
        viewModel.viewState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
    }
    // Until the first value arrives, the state is an empty NewsViewState: articles is null,
    // isLoading is false and the list is empty.
    val state by flow.collectAsState(NewsViewState(null, null))
    // A null resource counts as not loading, because `== true` turns the nullable result into a
    // plain boolean.
    val isLoading = state.articles?.isLoading() == true
    val articles = state.articles?.data.orEmpty()
    // The indicator shows while isLoading is true. A pull calls refresh, and the spinner goes away
    // when the resource stops loading.
    val refreshState = rememberPullRefreshState(isLoading, { viewModel.refresh() })
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by article id, so they keep their state when pages are appended. Lazy
            // list keys must be unique, so the same id twice in the list throws.
            itemsIndexed(articles, key = { _, item -> item.id }) { index, item ->
                ArticleRow(item) { viewModel.navigator.post(item.openEvent()) }
                Divider()
                // The effect is keyed on the list size, so it runs once per size. A new page with
                // a larger size triggers another loadMore when the new last row appears;
                // recomposing at the same size does not. Example: with 20 articles, row 19
                // appearing calls loadMore; after the list grows to 40, row 39 calls it again.
                if (index == articles.lastIndex) {
                    // The last row is on screen: the next page.
                    LaunchedEffect(articles.size) { viewModel.loadMore() }
                }
            }
        }
        // The indicator is drawn after the list inside the Box, so it sits on top of the list,
        // centred at the top edge.
        PullRefreshIndicator(isLoading, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * What a tapped card opens: a video (its source system and id known) in the video screen, as home's
 * cards do; any other article by its id.
 */
private fun ContentBlockItem.openEvent(): NavigationEvent {
    // The properties are copied to locals so the null checks below can smart-cast them to
    // non-null.
    val sourceSystem = sourceSystem
    val sourceSystemId = sourceSystemId
    // Only a video with both a source system and a source id opens through the share event. A
    // video missing either opens as an ordinary article, like any non-video.
    return if (isVideo && sourceSystem != null && sourceSystemId != null) ArticleShareEvent(id, title, sourceSystem, sourceSystemId)
    else ArticleEvent(id, 6)
}

/** One article: its picture, category and title, and for a video its play mark and duration. */
@Composable
internal fun ArticleRow(item: ContentBlockItem, onClick: () -> Unit) {
    // The whole row is the tap target. Padding comes after clickable, so the touch area includes
    // the padded edge.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The thumbnail is preferred, with the full image as the fallback. The image is cropped to
        // fill a fixed 96 by 64 dp box.
        AsyncImage(
            model = item.thumbnailUrl ?: item.imageUrl,
            contentDescription = null,
            modifier = Modifier.size(96.dp, 64.dp),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.padding(start = 12.dp)) {
            // The category line is drawn only when a category is present. A null title still draws
            // an empty text line.
            item.displayCategory?.let { Text(it, style = HundredTextStyles.footnote) }
            Text(item.title ?: "", style = HundredTextStyles.headline)
            val duration = item.videoDuration
            // The duration label shows only for videos that carry a duration. A video without one
            // shows just its category and title.
            if (item.isVideo && duration != null) {
                Spacer(Modifier.height(4.dp))
                DurationLabel(duration)
            }
        }
    }
}

/** A play icon and the video's duration. */
@Composable
private fun DurationLabel(duration: String) {
    Row(Modifier.height(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The play icon sits in a 16 dp accent-coloured circle, tinted white. Its content
        // description is null, so accessibility services skip it.
        Icon(
            painterResource(R.drawable.ic_play_arrow_white_12dp), null,
            Modifier.size(16.dp).background(Color(HundredColorDefaults.accent.toULong()), CircleShape), tint = Color.White
        )
        Text(duration, Modifier.padding(horizontal = 2.dp), style = HundredTextStyles.footnote)
    }
}
