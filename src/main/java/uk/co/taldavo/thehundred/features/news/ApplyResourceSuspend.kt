/*
 * Replaces only the articles in the view state with the given resource, leaving every other state
 * field unchanged.
 */
package uk.co.taldavo.thehundred.features.news

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.entities.ContentBlockItem

internal fun NewsViewModel.applyResource(it: Resource<List<ContentBlockItem>>) {
    viewState.update { state ->
        state.copy(
            articles = it
        )
    }
}
