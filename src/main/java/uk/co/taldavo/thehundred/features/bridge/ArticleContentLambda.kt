/*
 * Renders the article screen as a composable block that takes scaffold padding and wires it to the
 * fragment's view model, the activity title and article reloading.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

internal class ArticleContentLambda(
    private val fragment: BridgeArticleFragment,
    private val gallery: com.cysanix.bridge.ui.compose.g,
    private val showHero: Boolean,
    ) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // The title callback writes to the hosting activity, so requireActivity throws if the
        // fragment is detached. Retry reloads with refresh true, so repeated states are not
        // dropped.
        BridgeScreen(
            modifier = modifier,
            viewModel = fragment.viewModel,
            gallery = gallery,
            onTitleLoaded = { fragment.requireActivity().title = it },
            onRetry = { fragment.loadArticle(refresh = true) },
            showHero = showHero
        )
    }
}
