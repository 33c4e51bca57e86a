package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.PollOption

internal class PollOptionItemContent(
    private val options: List<ContentBlock.PollBlock.PollOption>,
    private val state: BridgePollOptionConfig,
    private val selectedOption: ContentBlock.PollBlock.PollOption?,
    private val showResults: Boolean,
    private val onOptionClick: (ContentBlock.PollBlock.PollOption) -> Unit,
) {
    /**
     * Index comes from the items count, so it always lies within options. A class cannot stand as
     * a composable lambda itself, so the list's item lambda calls this.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val option = options[index]
            PollOption(
                modifier = Modifier.fillMaxWidth(),
                option = option,
                state = state,
                selected = option.id == selectedOption?.id,
                showResults = showResults,
                onClick = PollOptionClickAction(onOptionClick, option),
            )
        }
    }
}
