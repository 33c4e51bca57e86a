/*
 * Compose screen for a Bridge article. ContentLambda wraps BridgeScreen in a scaffold and the
 * Bridge theme and wires it to the fragment: its view model, the activity title and a refreshing
 * reload. BridgeScreen collects the view model's state flow and picks one of three outcomes from
 * the current resource. It shows the article blocks once data is present, and an error with retry
 * when the status is ERROR and there is no data. Otherwise it shows a centred spinner, which
 * includes the case of a null resource.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.resource.Status
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import uk.co.taldavo.thehundred.R

/**
 * The article screen of [BridgeArticleFragment] in the Bridge theme with its block styles: [BridgeScreen] in a scaffold,
 * the loaded title as the activity's title, a retry that loads the article again.
 */
internal fun ContentLambda(fragment: BridgeArticleFragment, showHero: Boolean): @Composable () -> Unit = {
    val screen: @Composable () -> Unit = {
        Scaffold { padding ->
            BridgeScreen(
                modifier = Modifier.padding(padding),
                viewModel = fragment.viewModel,
                onTitleLoaded = { fragment.requireActivity().title = it },
                onRetry = { fragment.loadArticle(refresh = true) },
                showHero = showHero
            )
        }
    }
    BridgeComposeTheme(content = screen)
}

/**
 * The view model's article: its blocks (the hero first when [showHero]) once it is loaded, else a
 * spinner while it loads, or the error with a retry. Each loaded article hands its title on.
 */
@Composable
fun BridgeScreen(
    modifier: Modifier,
    viewModel: BridgeArticleViewModel,
    onTitleLoaded: (String) -> Unit,
    onRetry: () -> Unit,
    showHero: Boolean,
) {
    // collectAsState recomposes this screen on every state emission.
    val state = viewModel.stateFlow.collectAsState()
    val resource = state.value.resource
    val article = resource?.data
    // The effect restarts whenever article changes, null included, rather than on every
    // recomposition.
    LaunchedEffect(article) { ArticleTitleAction(state, onTitleLoaded)() }
    when {
        // When the resource carries data, the blocks show whatever its status is.
        article != null -> ArticleBlocks(article, showHero, modifier)
        resource?.status == Status.ERROR -> Column(
            modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.network_error_message))
            Button(onClick = onRetry) { Text(stringResource(R.string.bridge_article_retry)) }
        }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
private fun ArticleBlocks(article: Article, showHero: Boolean, modifier: Modifier) {
    // With showHero false, hero blocks are dropped and all other blocks keep their order.
    val blocks = if (showHero) article.blocks else article.blocks.filterNot { it.isHero }
    LazyColumn(modifier.fillMaxSize()) {
        // Each block becomes one lazy item drawn by BlockRow.
        items(blocks) { BlockRow(it) }
    }
}
