package com.cysanix.bridge.ui.compose.blocks

import com.cysanix.bridge.core.data.toSponsor
import com.cysanix.bridge.core.domain.models.BridgeLiveBlog
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor

/**
 * The live blog as a block: the blog's id stands for both block and blog, its first sponsor is
 * the blog's own and [sponsor] is the one of the block that placed it.
 */
internal fun BridgeLiveBlog.toLiveBlogBlock(clientId: String, sponsor: Sponsor?) = ContentBlock.LiveBlogBlock(
    id = id,
    clientId = clientId,
    liveBlogId = id,
    theme = theme,
    isLive = isLive,
    title = title,
    summary = summary,
    liveBlogSponsor = sponsors.firstOrNull()?.toSponsor(),
    contentBlockSponsor = sponsor,
)
