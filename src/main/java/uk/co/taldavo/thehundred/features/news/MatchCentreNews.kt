/*
 * Shows the match centre's news as a lazy list of article rows with dividers between them. The
 * match state is read only while the screen is at least started. The flow is remembered for each
 * state flow and lifecycle. The state's current value fills the first frame.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel

/**
 * The match centre's news tab: the articles linked to the match and its teams (the match state's
 * news), collected while the screen is at least started, as the news list shows articles; a tapped
 * article is handed to [onNavigation] as the event that opens it.
 */
@Composable
fun MatchCentreNews(viewModel: MatchCentreViewModel, onNavigation: (Any?) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Remembered so that recomposition reuses one lifecycle-aware flow instead of starting a new
    // collection.
    val flow = remember(viewModel.venueState, lifecycle) {
        viewModel.venueState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
    }
    // The initial value is the flow's current state, so the first frame shows the news without
    // waiting for an emission.
    val state by flow.collectAsState(viewModel.venueState.value)
    // Null news gives an empty list, and entries of any other type are dropped.
    val news = state.news.orEmpty().filterIsInstance<ContentBlockItem>()
    LazyColumn(Modifier.fillMaxSize()) {
        // The keys are article ids; two articles with the same id would make the lazy list throw.
        items(news, key = { it.id }) { item ->
            ArticleRow(item) { onNavigation(ArticleEvent(item.id, 6)) }
            Divider()
        }
    }
}
