package uk.co.taldavo.thehundred.features.main

import kotlinx.coroutines.rx2.await as y
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.FallbackAction
import uk.co.taldavo.thehundred.common.NavigationEvent

/**
 * Sends the given action, wrapped in FallbackAction only when the article needs a login and the
 * login check is false or fails.
 */
private suspend fun ArticleAvailabilityCheck(
    action: NavigationEvent,
    viewModel: MainViewModel,
    articleId: String,
) {
    var finalAction = action

    // Any failure while checking counts as "no login needed"
    val needsLogin = runCatching {
        viewModel.config
            .fetchArticle(articleId)
            .map { it.loginRequired }
            .y()
    }.getOrDefault(false)
    if (needsLogin) {
        // A failed login check counts as not logged in, so it also takes the fallback.
        val isSubscribed = runCatching { AppInitializer.isLoggedIn().y() }.getOrDefault(false)
        if (!isSubscribed) finalAction = FallbackAction(finalAction)
    }

    withContext(viewModel.dispatchers.main) {
        viewModel.onEvent(finalAction)
    }
}

/** The check as a coroutine body, the form in which the navigation handler launches it. */
internal fun ArticleAvailabilityCheck(
    action: NavigationEvent,
    viewModel: MainViewModel,
    articleId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ArticleAvailabilityCheck(action, viewModel, articleId) }
