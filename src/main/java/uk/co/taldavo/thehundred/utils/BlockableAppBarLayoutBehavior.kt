/*
 * Gates an AppBarLayout's nested scrolling and its own drag handling on one mutable flag that
 * callers can flip at runtime.
 */
package uk.co.taldavo.thehundred.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behavior whose scrolling and touch handling can be switched off
 */
class BlockableAppBarLayoutBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    /**
     * For nested scrolls a change applies from the next one to start, since the flag is read only
     * at onStartNestedScroll; touch events see it at once.
     */
    var scrollEnabled: Boolean = true

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // Skips the superclass check entirely, so when true every nested scroll is accepted
        // whatever nestedScrollAxes holds.
        return scrollEnabled
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Short-circuits so the superclass never sees touch events while disabled.
        return scrollEnabled && super.onTouchEvent(parent, child, ev)
    }

}
