package uk.co.taldavo.thehundred.features.news

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.update

/**
 * Replaces the whole articles resource, including its loading or error status.
 */
internal fun NewsViewModel.applyResource(it: Resource<List<ContentItem>>) {
    viewState.update { state ->
        state.copy(
            articles = it
        )
    }
}
