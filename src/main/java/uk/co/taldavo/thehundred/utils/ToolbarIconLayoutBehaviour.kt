/*
 * Shrinks an ImageView's height in step with a sibling AppBarLayout as it scrolls, from the
 * expanded to the collapsed dimension. Each change to the app bar reruns a linear interpolation on
 * its scrolled fraction and writes the result into the view's layout params.
 */
package uk.co.taldavo.thehundred.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import uk.co.taldavo.thehundred.R

class ToolbarIconLayoutBehaviour(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<ImageView>() {

    private val collapsedHeight = context.resources.getDimension(R.dimen.toolbar_collapsed_height)
    private val expandedHeight = context.resources.getDimension(R.dimen.toolbar_expanded_height)
    private val collapseDistance = (expandedHeight - collapsedHeight)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        val appBaseLayout = dependency as AppBarLayout
        // Fraction collapsed, 0 when fully expanded and 1 once scrolled by totalScrollRange; e.g.
        // with expanded 200, collapsed 56 and half scrolled, the height becomes 200 - 0.5 × 144 =
        // 128 pixels.
        val distance = Math.abs(appBaseLayout.y) / appBaseLayout.totalScrollRange

        val iconHeight = expandedHeight - (distance * collapseDistance)

        val lp = child.layoutParams as CoordinatorLayout.LayoutParams
        // toInt truncates any fraction of a pixel.
        lp.height = iconHeight.toInt()
        child.layoutParams = lp
        // Returning true tells the CoordinatorLayout that the child's size or position changed.
        return true
    }
}
