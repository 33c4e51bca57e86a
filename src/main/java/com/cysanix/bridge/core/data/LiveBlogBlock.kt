/*
 * Builds one live blog content block with the given client id and sponsor, then loads fonts for
 * its theme, if any, before returning it, following the same build-then-load order as the form
 * builder.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.blocks.toLiveBlogBlock
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.liveBlogBlock(
    response: NetworkResponse<BridgeApiLiveBlog>,
    clientId: String,
    sponsor: Sponsor?
): ContentBlock.LiveBlogBlock {
    // The sponsor is passed through to the block here; the list builder in LiveBlogs passes null
    // instead.
    val liveBlog = response.data.toLiveBlogBlock(clientId, sponsor)

    val theme = liveBlog.theme
    // When there is no theme, the font loader is not called at all.
    if (theme != null) {
        loadLiveBlogThemeFonts(listOf(theme))
    }

    return liveBlog
}
