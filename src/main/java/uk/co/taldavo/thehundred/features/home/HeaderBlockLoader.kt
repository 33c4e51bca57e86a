/*
 * Loads the home header text and image from a fixed article and falls back to a bundled drawable.
 * The article is fetched as an Rx single and awaited, and its first custom content block is read
 * as HomeHeaderApiContent. Any exception inside runCatching yields the fallback: a failed fetch, a
 * block of another type, or first() finding no custom block. A result that is not an Article also
 * yields the fallback.
 */
package uk.co.taldavo.thehundred.features.home

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.data.ccbs.HomeHeaderApiContent
import kotlinx.coroutines.rx2.await

class HeaderBlockLoader(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): HomeHeader {
        return runCatching {
            (viewModel.contentRepository.fetchArticle(HOME_HEADER_ARTICLE_ID).await() as? Article)
                ?.blocks
                ?.filterIsInstance<ContentBlock.CustomContentBlock<*>>()
                ?.first()
                ?.let {
                    // With no header background, the image becomes an empty string rather than
                    // null, and the drawable fallback is not used.
                    homeHeader(
                        headerText = (it.customContent as HomeHeaderApiContent).headerText,
                        headerImage = (it.customContent as HomeHeaderApiContent).headerBackground?.imageUrl ?: "",
                        headerImageRes = null,
                    )
                }
        }.getOrNull() ?: homeHeader(
            headerText = null,
            headerImage = null,
            headerImageRes = R.drawable.ic_home_header_background,
        )
    }

    private companion object {
        /**
         * The fixed article identifier the header is fetched from.
         */
        const val HOME_HEADER_ARTICLE_ID = "f567561b-dde5-442a-9115-95406fe6f073"
    }
}
