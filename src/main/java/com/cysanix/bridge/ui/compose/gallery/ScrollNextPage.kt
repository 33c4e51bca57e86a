/*
 * Animates one page forward, capped at index pageCount - 1, so the last page stays put.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState

internal suspend fun PagerState.scrollNextPage() {
    animateScrollToPage((currentPage + 1).coerceAtMost(pageCount - 1))
}
