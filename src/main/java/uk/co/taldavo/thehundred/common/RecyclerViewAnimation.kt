/*
 * Only the item animator is touched; a list with no animator set is left as it is.
 */
package uk.co.taldavo.thehundred.common

import androidx.recyclerview.widget.RecyclerView

/**
 * Called as a screen is left: ends the list's running item animations at once, so the rows stand
 * in their final places when the screen's saved state (kept by [viewModel]) brings the list back.
 */
fun RecyclerView.resetAnimation(viewModel: SavedStateViewModel) {
    itemAnimator?.endAnimations()
}
