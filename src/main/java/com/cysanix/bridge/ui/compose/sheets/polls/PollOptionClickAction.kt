/*
 * Binds one poll option to a click callback, giving a no-argument action that passes that option
 * back.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.core.domain.models.ContentBlock

internal class PollOptionClickAction(
    private val onClick: (ContentBlock.PollBlock.PollOption) -> Unit,
    private val option: ContentBlock.PollBlock.PollOption,
) : () -> Unit {
    override fun invoke() {
        onClick(option)
    }
}
