/*
 * Turns a suspending article source into one success emission on a flow collector.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.bridge.core.domain.models.Article
import kotlinx.coroutines.flow.FlowCollector

class ArticleResourceMapper(
    private val source: suspend () -> Article,
) {
    /**
     * source runs first. If it throws, nothing is emitted and the exception propagates into the
     * caller's flow.
     */
    suspend operator fun invoke(collector: FlowCollector<com.cysanix.network2.core.resource.a<Article>>) {
        collector.emit(com.cysanix.network2.core.resource.a.success(source()))
    }
}
