/*
 * Wraps a single scrollable child placed inside a ViewPager2 and decides, gesture by gesture,
 * whether the child or its ancestors get the drag. On touch down it records the start point and
 * stops ancestors from intercepting. On each move it weighs travel on both axes against the
 * pager's axis: a drag across that axis is handed back to ancestors, while a drag along it stays
 * with the child only if the child can scroll further that way. Nothing is done when there is no
 * ViewPager2 ancestor or the child cannot scroll either way along the pager's orientation.
 */
package uk.co.taldavo.thehundred.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted; with none, canScrollInDirection is false in both
     * directions.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parents to the nearest ViewPager2, recomputed on every access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * The sign is negated because a positive finger delta moves content toward the start; e.g. dx
     * = 30 gives -1, asking whether the child can scroll toward its start. Any orientation other
     * than the two ViewPager2 constants throws.
     */
    fun canScrollInDirection(direction: Float, orientation: Int): Boolean =
        (-Math.signum(direction)).toInt().let { scrollDirection ->
            when (orientation) {
                ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(scrollDirection)
                ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(scrollDirection)
                else -> throw IllegalArgumentException()
            } == true
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation
            if (canScrollInDirection(-1f, orientation) || canScrollInDirection(1f, orientation)) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Travel along the pager's axis counts half, so a drag must be clearly along
                    // it: for a horizontal pager, dx = 40 and dy = 25 give 20 against 25 and count
                    // as a cross-axis drag.
                    val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f
                    // Below touch slop on both axes nothing changes, so the request made on
                    // ACTION_DOWN stands.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canScrollInDirection(if (isHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // The FrameLayout default does not intercept; the decision lies only in the requests made
        // to the parent.
        return super.onInterceptTouchEvent(e)
    }
}
