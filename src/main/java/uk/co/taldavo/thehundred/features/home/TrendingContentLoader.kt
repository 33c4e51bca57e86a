/*
 * Turns one content page, loaded through the view model's content use case and site id, into
 * trending items that each carry a link action.
 */
package uk.co.taldavo.thehundred.features.home

import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.data.ccbs.TrendingContentApiItem
import uk.co.taldavo.thehundred.entities.DeepLink
import uk.co.taldavo.thehundred.entities.TrendingItem
import uk.co.taldavo.thehundred.entities.WebLink

class TrendingContentLoader(private val viewModel: HomeViewModel) {
    suspend fun load(): List<TrendingItem> {
        // Only custom blocks are kept, and each one's content is cast to TrendingContentApiItem,
        // which throws if a block holds any other type.
        return viewModel.contentUseCase.loadContent("203b003c-11e3-42c8-847c-a92b5fbf8596", viewModel.siteId).blocks
            .filterIsInstance<ContentBlock.CustomContentBlock<*>>()
            .map { block -> block.customContent as TrendingContentApiItem }
            .mapNotNull { item ->
                val imageContent = item.imageContent
                val webLink = imageContent?.link?.let {
                    WebLink(it)
                }
                val deepLink = imageContent?.deepLink?.let { io.reactivex.internal.operators.observable.l.F(it) }?.let {
                    DeepLink(it)
                }
                // A deep link takes precedence over a web link
                val action = deepLink ?: webLink
                // Items with neither link are dropped; the thumbnail is preferred over the full
                // image, and both may be null.
                if (action != null) TrendingItem(item.title, imageContent?.thumbnailUrl ?: imageContent?.imageUrl, action) else null
            }
    }
}
