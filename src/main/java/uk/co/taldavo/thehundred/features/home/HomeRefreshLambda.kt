package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope it is given and returns the widget results.
 */
class HomeRefreshLambda(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.loadWidgetResults()
    }
}
