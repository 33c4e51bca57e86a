/*
 * Fills a lazy list from the view state's poll resource. When g1.x0 or g1.w0 holds for the
 * resource, the list gets a single placeholder item. Otherwise each element of the resource's b
 * list becomes one item, keyed by PollIdSelector and typed by BridgeContentTypes.pollContentType.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.u
import androidx.compose.foundation.text.g1
import com.cysanix.bridge.ui.compose.blocks.k
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.features.bridge.BridgeContentTypes

internal class PollsListContent(private val state: PollsViewState) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(p0: LazyListScope) {
        val poll = state.pollResource
        if (g1.x0(poll) ||
            g1.w0(poll)
        ) {
            p0.item(content = PollsComposableSingletons.placeholderItem)
        } else {
            // A null resource or a null b yields an empty list, so no items are added.
            val mPolls = (poll?.b as List<*>?) ?: emptyList<Any?>()
            val fetchPoll: (Any?) -> Any? = PollIdSelector
            val contentType = BridgeContentTypes.pollContentType
            val size = mPolls.size
            p0.items(
                size,
                k(fetchPoll, mPolls, 9),
                k(contentType, mPolls, 10),
                g1.Q(-632812321, u(mPolls, 4), true),
            )
        }
    }
}
