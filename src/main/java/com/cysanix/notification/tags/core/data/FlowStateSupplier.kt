/*
 * Supplies a p3 built from the updater's tagsFlow and a number picked by i: 0 gives 4, 1 gives 5,
 * anything else 6.
 */
package com.cysanix.notification.tags.core.data

import androidx.compose.material.p3

internal class FlowStateSupplier(
    private val tagsUpdater: TagsUpdater,
    private val i: Int
) : () -> p3 {
    override fun invoke(): p3 = when (i) {
        0 -> p3(tagsUpdater.tagsFlow, 4)
        1 -> p3(tagsUpdater.tagsFlow, 5)
        else -> p3(tagsUpdater.tagsFlow, 6)
    }
}
