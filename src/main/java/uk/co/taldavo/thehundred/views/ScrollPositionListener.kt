/*
 * A scroll listener that keeps a ViewPagerIndicator in step with the page that a SnapHelper
 * currently snaps to. The last seen position is shared through an IntRef supplied by the caller.
 */
package uk.co.taldavo.thehundred.views

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as o1
import androidx.recyclerview.widget.SnapHelper as t0
import kotlin.jvm.internal.Ref
import uk.co.taldavo.thehundred.R

class ScrollPositionListener(
    val indicator: ViewPagerIndicator,
    val pagerSnapHelper: t0,
    val lastPosition: Ref.IntRef
): o1() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val indicatorView = indicator
        val snapHelper = pagerSnapHelper
        val layoutManager = recyclerView.layoutManager
        // Adapter position of the currently snapped page
        val scrollPosition = layoutManager?.let { manager ->
            snapHelper.findSnapView(manager)?.let {
                manager.getPosition(it)
            }
        } ?: RecyclerView.NO_POSITION
        // The dots are retinted only when the snapped page changes, so ordinary scroll events do
        // nothing. Moving from page 0 to page 1 turns dot 1 white and dots 0 and 2 grey. With no
        // snap view the position is NO_POSITION, and every dot turns grey.
        if (lastPosition.element != scrollPosition) {
            lastPosition.element = scrollPosition
            indicatorView.children.forEachIndexed { indicatorIndex, view ->
                view.background.setTint(
                    androidx.core.content.ContextCompat.getColor(
                        indicatorView.context,
                        if (scrollPosition == indicatorIndex)
                            R.color.white
                        else
                            R.color.grey
                    )
                )
            }
        }
    }
}
