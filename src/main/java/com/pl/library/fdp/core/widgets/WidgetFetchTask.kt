/*
 * Each invocation makes a fresh PlacementFetcher for the stored placement and screen tag and
 * returns its fetch result, so running the task twice fetches twice.
 */
package com.pl.library.fdp.core.widgets

import kotlinx.coroutines.CoroutineScope

/**
 * The suspending body that WidgetProviderImpl runs on the IO dispatcher for one placement.
 */
internal class WidgetFetchTask(
    private val provider: WidgetProviderImpl,
    private val placementId: String,
    private val screenTag: String,
) : suspend (CoroutineScope) -> FdpWidgetResult {

    override suspend fun invoke(scope: CoroutineScope): FdpWidgetResult =
        PlacementFetcher(provider, placementId, screenTag).fetch()
}
