/*
 * Converts a list of poll responses into blocks, then loads fonts for every theme they carry in
 * one call before returning them.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.toPollBlock
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.polls(
    response: NetworkResponse<List<BridgeApiPoll>>
): List<ContentBlock.PollBlock> {
    val polls = response.data.map { it.toPollBlock() }
    // Polls without a uiConfig or theme add nothing; an empty result is still passed to the
    // loader.
    loadPollThemeFonts(polls.mapNotNull { it.uiConfig?.theme })
    return polls
}
