/*
 * Converts a list of live blog responses into blocks and loads the fonts for all their themes in a
 * single batch before returning the list.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.toLiveBlogBlock
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.liveBlogs(
    response: NetworkResponse<List<BridgeApiLiveBlog>>,
    clientId: String
): List<ContentBlock.LiveBlogBlock> {
    // Every block gets a null sponsor, unlike the single-blog builder.
    val liveBlogs = response.data.map { it.toLiveBlogBlock(clientId, null) }
    // Blogs without a theme are dropped from the batch, but an empty list is still passed to the
    // loader.
    loadLiveBlogThemeFonts(liveBlogs.mapNotNull { it.theme })
    return liveBlogs
}
