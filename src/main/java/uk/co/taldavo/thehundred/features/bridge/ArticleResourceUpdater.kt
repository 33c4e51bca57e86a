/*
 * Writes a new resource into the view model's state and keeps the state's other fields.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.bridge.core.domain.models.Article
import kotlinx.coroutines.flow.update

class ArticleResourceUpdater(
    private val viewModel: BridgeArticleViewModel
) {
    suspend operator fun invoke(resource: com.cysanix.network2.core.resource.a<Article>) {
        // update retries the copy if the state changes concurrently, so a parallel write is not
        // lost.
        viewModel.state.update { it.copy(resource = resource) }
    }
}
