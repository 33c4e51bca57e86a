/*
 * Holds the arguments of one progress-content call and replays them through
 * Preconditions.ProgressContent each time it is invoked with a composer.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.ui.compose.blocks.Preconditions

private class ProgressLayoutContent(
    private val modifier: Modifier,
    private val content: Function3<*, *, *, *>,
    private val onClick: () -> Unit,
    private val elevation: Float,
    private val enabled: Boolean,
    private val duration: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused: the stored flags go on with bit 0x1 set, and
        // defaultFlags passes through unchanged.
        Preconditions.ProgressContent(modifier, content, onClick, elevation, enabled, duration, composer, changedFlags or 0x1, defaultFlags)
    }

}
