/*
 * Emits a loading state that carries an optional article, so earlier content can stay visible
 * during a load.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.bridge.core.domain.models.Article
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter(
    private val article: Article?
) {
    suspend fun emitTo(collector: FlowCollector<com.cysanix.network2.core.resource.a<Article>>) {
        // The state is built with a nullable article type and a null third argument, then cast to
        // fit the collector's Article type. Generic erasure means the cast is not checked at
        // runtime.
        collector.emit(com.cysanix.network2.core.resource.a<Article?>(com.cysanix.network2.core.resource.b.LOADING, article, null) as com.cysanix.network2.core.resource.a<Article>)
    }
}
