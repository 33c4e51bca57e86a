/*
 * Turns a tap into a pager move: mode 0 moves one page back and any other mode one page forward.
 * Each call launches a new coroutine in the given scope and returns before the scroll finishes.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviewScrollAction(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() = when (mode) {
        0 -> scrollPrevious()
        else -> scrollNext()
    }

    private fun scrollPrevious() {
        scope.launch { state.scrollPreviousPage() }
    }

    private fun scrollNext() {
        scope.launch { state.scrollNextPage() }
    }
}
