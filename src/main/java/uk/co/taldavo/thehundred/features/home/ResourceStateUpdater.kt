/*
 * Copies the view model's current state with only trendingItems replaced and publishes the copy on
 * the calling thread.
 */
package uk.co.taldavo.thehundred.features.home

import com.cysanix.network2.core.resource.Resource

class ResourceStateUpdater(
    private val viewModel: HomeViewModel,
    private val newItems: Resource<TrendingPayload>,
) {

    operator fun invoke() {
        viewModel.state.value = viewModel.requireState().copy(trendingItems = newItems)
    }
}
