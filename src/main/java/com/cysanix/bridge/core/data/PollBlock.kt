/*
 * Converts one poll response into a poll block and loads fonts for its UI theme, if any, before
 * returning it.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.toPollBlock
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.pollBlock(
    response: NetworkResponse<BridgeApiPoll>
): ContentBlock.PollBlock {
    val poll = response.data.toPollBlock()
    // A missing uiConfig or theme gives an empty list, yet the loader is still called, unlike the
    // form and live blog builders.
    loadPollThemeFonts(listOfNotNull(poll.uiConfig?.theme))
    return poll
}
