/*
 * Adds one lazy list item for each poll option. Each item is drawn by a PollOptionItemContent that
 * gets the full option list, the selection and the click callback, and picks its own option by
 * index.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanix.bridge.core.domain.models.ContentBlock

internal operator fun LazyListScope.invoke(
    options: List<ContentBlock.PollBlock.PollOption>,
    state: BridgePollOptionConfig,
    selectedOption: ContentBlock.PollBlock.PollOption?,
    showResults: Boolean,
    onOptionClick: (ContentBlock.PollBlock.PollOption) -> Unit,
) {
    // No key is given, so Compose identifies items by position. Item state follows the index, not
    // the option.
    items(
        count = options.size,
        key = null,
        contentType = { null },
        itemContent = { index ->
            PollOptionItemContent(
                options = options,
                state = state,
                selectedOption = selectedOption,
                showResults = showResults,
                onOptionClick = onOptionClick,
            )(this, index)
        },
    )
}
