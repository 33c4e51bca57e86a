/*
 * Animates one page back, never below index 0, so page 0 targets itself.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState

internal suspend fun PagerState.scrollPreviousPage() {
    animateScrollToPage((currentPage - 1).coerceAtLeast(0))
}
