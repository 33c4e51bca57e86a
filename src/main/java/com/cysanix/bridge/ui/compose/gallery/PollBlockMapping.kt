/*
 * Maps a poll from the data layer to the PollBlock that the poll UI draws. toPollBlock converts
 * the dates, the hero media and the sponsor, then hands each option to toPollOption with the
 * poll's total votes and the same client id. Shares are kept unrounded here, so 3 of 8 votes gives
 * 37.5; the poll composables round them to whole percent for display. When heroMedia is null, the
 * hero block, summary and title are all null.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.cysanix.bridge.core.data.toContentBlocks
import com.cysanix.bridge.core.data.toHeroBlock
import com.cysanix.bridge.core.data.toLocalDateTime
import com.cysanix.bridge.core.data.toSponsor
import com.cysanix.bridge.core.domain.models.BridgePoll
import com.cysanix.bridge.core.domain.models.BridgePollOption
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * The poll as a block: dates parsed, options carrying their share of the total votes, and the
 * poll's own id as both block id and poll id.
 */
internal fun BridgePoll.toPollBlock(): ContentBlock.PollBlock {
    // A missing client id becomes an empty string, and that one value reaches the block, the hero
    // block and every option's message content; only the first content block of a message is kept.
    val clientId = clientId.orEmpty()
    return ContentBlock.PollBlock(
        id = id,
        clientId = clientId,
        pollId = id,
        heroMedia = heroMedia?.toHeroBlock(null, null, null, null, null, clientId),
        summary = heroMedia?.summary,
        title = heroMedia?.title,
        validFrom = validFrom?.toLocalDateTime(),
        validTo = validTo?.toLocalDateTime(),
        publishDate = publishDate?.toLocalDateTime(),
        resultsDate = publishResultDate?.toLocalDateTime(),
        label = label,
        votes = votes,
        type = type,
        options = options.map { it.toPollOption(votes, clientId) },
        uiConfig = uiConfig,
        showShareButton = shareable,
        sponsorImageUrl = sponsorImageUrl,
        sponsor = sponsor?.toSponsor(),
        tags = tags,
    )
}

/**
 * votesPercentage is the option's share of totalVotes in percent, e.g. 1 of 4 gives 25; it is
 * null while the poll has no votes.
 */
private fun BridgePollOption.toPollOption(totalVotes: Int, clientId: String) = ContentBlock.PollBlock.PollOption(
    label = label,
    teamName = teamName,
    uiIndex = uiIndex,
    imageUrl = imageUrl,
    postVoteMessage = postVoteMessage?.let { message ->
        ContentBlock.PollBlock.PollMessage(
            message = message.message.orEmpty(),
            content = message.content?.toContentBlocks(clientId)?.firstOrNull(),
            linkText = message.linkText,
            link = message.link,
        )
    },
    votes = votes,
    votesPercentage = if (totalVotes > 0) votes * 100f / totalVotes else null,
    videoId = videoId,
    videoType = videoType,
    id = id,
    selected = selected,
)
