/*
 * Passes the current article's title to a callback, or an empty title when there is none.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.runtime.State

class ArticleTitleAction(
    private val state: State<ArticleViewState>,
    private val callback: (String) -> Unit
) {
    operator fun invoke() {
        // A null resource, as in the view model's initial state, or null data gives the callback
        // an empty title.
        val article = state.value.resource?.data
        callback(article?.title.orEmpty())
    }
}
